package com.weldeza.stepcount.project;

import android.content.Context;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter under Robolectric (a phone's Gradle plugin or dex scan does it):
 * ARouter.init asks ClassUtils for the classes arouter-compiler generated, and Robolectric's APK
 * has no dex. This global shadow (robolectric.properties) finds them on the class path instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowARouterClassUtils {
    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        // getResources gives every class-path root that holds the package, such as the main and
        // the test class directories, and all of them are merged. The package's dots become
        // slashes.
        Enumeration<URL> dirs = ShadowARouterClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only directory roots ("file" URLs) are listed. A package inside a jar yields no
            // names.
            File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
            for (File f : files == null ? new File[0] : files) {
                String n = f.getName();
                // 6 is the length of ".class", so "pkg" with "A$B.class" gives "pkg.A$B". The set
                // drops a name found in two roots.
                if (n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
            }
        }
        return names;
    }
}
