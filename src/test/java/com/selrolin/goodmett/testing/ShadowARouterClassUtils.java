/*
 * Lists the route, provider and interceptor table classes that ARouter generates for a package by
 * walking the test class path. For each class-path location holding the package's folder, it takes
 * the file names from a directory or the matching entries from a jar. It keeps only the names
 * fitting the generated table pattern and returns them as qualified class names in a TreeSet, so
 * they come back sorted and without duplicates.
 */
package com.selrolin.goodmett.testing;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its route tables by scanning the APK's dex files, which Robolectric has not: the
 * tables are listed from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new TreeSet<>();
        String dir = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL u = urls.nextElement();
            List<String> files = new ArrayList<>();
            if ("file".equals(u.getProtocol())) {
                for (String n : Objects.requireNonNull(new File(u.toURI()).list())) files.add(n);
            } else if ("jar".equals(u.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile()) {
                    // Jar entry names are full paths, so the folder prefix is cut off; an entry in
                    // a sub-folder keeps a slash, and the name pattern below then rejects it.
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(dir + "/"))
                            .forEach(n -> files.add(n.substring(dir.length() + 1)));
                }
            }
            for (String n : files) {
                if (n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$/]+\\.class")) {
                    // Drops the six characters of ".class", so ARouter$$Root$$app.class becomes
                    // packageName plus ".ARouter$$Root$$app".
                    names.add(packageName + "." + n.substring(0, n.length() - 6));
                }
            }
        }
        return names;
    }
}
