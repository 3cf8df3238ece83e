/*
 * Robolectric shadow for DexFile. Construction and close do nothing, and entries() returns the
 * fully qualified names of the classes that sit directly in the routes package. These names are
 * collected from every class-path root that holds the package, whether that root is a directory or
 * a jar. The TreeSet drops duplicates across roots and returns the names sorted.
 */
package com.miveza.cstore;

import dalvik.system.DexFile;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter.init() finds its generated route classes (package com.alibaba.android.arouter.routes) by
 * listing the APK's dex files. On the JVM there is no dex: list that package from the class path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
  static final String ROUTES = "com/alibaba/android/arouter/routes";

  @Implementation
  protected Enumeration<String> entries() throws Exception {
    TreeSet<String> names = new TreeSet<>();
    Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
    while (urls.hasMoreElements()) {
      URL url = urls.nextElement();
      // For a directory root only the folder's own files are listed, so subpackages are left out.
      // The 6-character ".class" suffix is removed, so Foo.class becomes
      // com.alibaba.android.arouter.routes.Foo.
      if ("file".equals(url.getProtocol())) {
        Path dir = Paths.get(url.toURI());
        try (Stream<Path> s = Files.list(dir)) {
          s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".class"))
              .forEach(n -> names.add(ROUTES.replace('/', '.') + "." + n.substring(0, n.length() - 6)));
        }
      } else if ("jar".equals(url.getProtocol())) {
        try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
          // Jar entries are kept to the same single level: there must be no further slash after
          // the package prefix.
          jar.stream().map(e -> e.getName())
              .filter(n -> n.startsWith(ROUTES + "/") && n.endsWith(".class") && n.indexOf('/', ROUTES.length() + 1) < 0)
              .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
        }
      }
    }
    return Collections.enumeration(names);
  }

  /** Skips opening the (non-existent) dex file and its CloseGuard. */
  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected void close() {}
}
