package com.miveza.cstore.ui.mine;

import c.a.a.a.b.d.g_2;
import c.a.a.a.c.a_2;

import com.alibaba.android.arouter.facade.service.SerializationService;

public class ShareActivity$$ARouter$$Autowired implements g_2 {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().d(SerializationService.class);
    ShareActivity substitute = (ShareActivity)target;
    // If the extra is absent, the field keeps its current value, which is 0 unless it was set
    // earlier.
    substitute.videoId = substitute.getIntent().getIntExtra("videoId", substitute.videoId);
  }
}
