/*
 * Fills the videoId field of ShareActivity from the "videoId" int extra of the launching intent,
 * and keeps the field's current value when the extra is absent.
 */
package com.miveza.cstore.ui.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareActivity substitute = (ShareActivity)target;
    // The target must be a ShareActivity, because the cast above fails for any other type.
    substitute.videoId = substitute.getIntent().getIntExtra("videoId", substitute.videoId);
  }
}
