// Rewrites, in place, each AAR in the given folder whose classes still refer to the old
// android.support library (SmartRefreshLayout 2.x, arouter-api), as AGP's Jetifier does.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class Jetify {
    public static void main(String[] args) throws Exception {
        // One processor, built from Jetifier's default config, is reused for every AAR in the
        // folder.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        // args[0] must name an existing folder, or listFiles returns null and the loop throws;
        // only names ending in .aar are taken.
        File[] aars = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar"));
        for (File aar : aars) {
            if (!usesSupportLibrary(aar)) continue;
            // The copy is written beside the input and moved over it only after transform2
            // returns, so a throw leaves the AAR as it was.
            File out = new File(aar.getPath() + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + aar.getName());
        }
    }

    /**
     * True only when classes.jar exists, holds no androidx/ entry, and at least one .class entry
     * contains the bytes android/support/. Example: a.class naming android/support/v4 followed by
     * androidx/B.class gives false.
     */
    private static boolean usesSupportLibrary(File aar) throws Exception {
        try (ZipFile zip = new ZipFile(aar)) {
            ZipEntry classes = zip.getEntry("classes.jar");
            if (classes == null) return false;
            // An androidx library may name android.support classes of its own (AIDL): left as it is.
            try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(classes))) {
                boolean support = false;
                for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                    if (e.getName().startsWith("androidx/")) return false;
                    // Once a match is found, later entries are only name-checked, so an androidx/
                    // entry further on still turns the answer to false.
                    if (support || !e.getName().endsWith(".class")) continue;
                    // ISO-8859-1 maps every byte to one char, so any class bytes decode and the
                    // ASCII search sees the constant pool as written.
                    String text = new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1);
                    support = text.contains("android/support/");
                }
                return support;
            }
        }
    }
}
