/*
 * Runs the Android resource steps of the build from two arguments, a project dir and a target dir,
 * and each step reads what an earlier one wrote. main fixes the order. The source mirror and the
 * deletion of the app's compiled classes come first. The unpacked library dirs feed both the aapt
 * command and the per-package R writer. The id map read from the committed R.java becomes
 * public.xml before aapt runs and is compared with aapt's R.txt after it. Any failed check calls
 * fail, which exits the JVM at once, so no later step runs.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
 * 1. mirrors src/main/java, less the files of build/out-of-build.txt, into target/app-src;
 * 2. unpacks the AARs listed in target/aars.txt: their classes go to target/classes, their res/ is rewritten
 *    where Debian's aapt (v1) can't read it;
 * 3. runs aapt over the app's res and the libraries' res, with every entry of the committed R.java pinned to
 *    its id (a public.xml made from R.java), and fails where a resource's id differs from R.java;
 * 4. writes one R class per library package, with the ids of the merged table;
 * 5. hands Robolectric the resource APK (com/android/tools/test_config.properties).
 * Usage: java build/AndroidBuild.java <project dir> <target dir>
 */
public class AndroidBuild {
    /**
     * Package of the app itself. Its slash form locates R.java and the compiled classes to delete,
     * writeLibraryRs skips any library whose manifest declares it, and it is written to the test
     * config as the custom package.
     */
    static final String APP_PACKAGE = "br.com.sollavo.parciais";
    /**
     * Absolute path handed to aapt with -I, so framework resources are resolved against this APK.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Both paths are made absolute, so the strings passed to aapt and written into the test
        // config don't depend on the working dir of whoever reads them.
        Path base = Path.of(args[0]).toAbsolutePath();
        Path target = Path.of(args[1]).toAbsolutePath();
        mirrorSources(base, target);
        // the app's classes are compiled anew each time: a class left from an earlier build would hide a missing source
        deleteTree(target.resolve("classes/" + APP_PACKAGE.replace('.', '/')));
        // The list has one dir per entry of aars.txt, including libraries skipped as already
        // unpacked, so later steps see every library.
        List<Path> aarDirs = unpackAars(target);
        Path rJava = base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java");
        // Read before aapt runs, because the same map pins ids through public.xml and is then
        // checked against the built table.
        Map<String, String> pinned = readRJava(rJava);
        Path publicRes = target.resolve("aar/_public/res");
        // public.xml goes into its own res dir under target, so the app's source res is never
        // written; aapt reads that dir as an extra -S.
        writePublicXml(base.resolve("src/main/res"), pinned, publicRes.resolve("values/public.xml"));
        Map<String, String> merged = runAapt(base, target, publicRes, aarDirs);
        // Runs before writeLibraryRs, so a mismatched id stops the build before any library R
        // class is written.
        checkIds(pinned, merged);
        writeLibraryRs(aarDirs, merged, target.resolve("generated-sources/r"));
        writeTestConfig(base, target);
    }

    // 1. sources

    static void mirrorSources(Path base, Path target) throws IOException {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("app-src");
        Set<String> excluded = new HashSet<>();
        // Each line that is not blank and not a # comment is a path relative to src/main/java. It
        // is compared as a plain string with the walked file's relative path, so it must use the
        // platform separator and exact case.
        for (String line : Files.readAllLines(base.resolve("build/out-of-build.txt"))) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                // A line naming no existing file fails the build rather than excluding nothing.
                if (!Files.exists(src.resolve(line))) fail("out-of-build.txt names a missing file: " + line);
                excluded.add(line);
            }
        }
        // The mirror is rebuilt from scratch each run, so a file deleted from src, or newly
        // excluded, doesn't linger in app-src.
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(file).toString();
                if (excluded.contains(rel)) continue;
                Path copy = out.resolve(rel);
                Files.createDirectories(copy.getParent());
                try {
                    // A hard link is tried first. Where links aren't supported, or source and
                    // target are on different devices, createLink throws and the file is copied
                    // instead. A linked file shares its content with src, so editing it in app-src
                    // edits the source.
                    Files.createLink(copy, file);
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(file, copy);
                }
            }
        }
    }

    // 2. libraries

    static List<Path> unpackAars(Path target) throws IOException {
        List<Path> dirs = new ArrayList<>();
        // aars.txt holds a single string of paths joined by the platform path separator. For
        // example, "a.aar:b.aar" on Unix gives two entries, and the empty pieces left by doubled
        // separators are skipped.
        String list = Files.readString(target.resolve("aars.txt")).trim();
        for (String aar : list.split(java.io.File.pathSeparator)) {
            if (aar.isBlank()) continue;
            Path file = Path.of(aar.trim());
            // The dir name is the file name less a trailing .aar, e.g. /repo/core.aar unpacks to
            // target/aar/core. Two AARs with the same file name share one dir.
            Path dir = target.resolve("aar").resolve(file.getFileName().toString().replaceAll("\\.aar$", ""));
            dirs.add(dir);
            // .done is written only after every step below succeeds, so an interrupted unpack is
            // redone from a cleared dir on the next run. A finished library is skipped entirely,
            // including re-extracting its classes.
            if (Files.exists(dir.resolve(".done"))) continue;
            deleteTree(dir);
            // unzip closes the ZipInputStream, which also closes the file stream it wraps.
            unzip(Files.newInputStream(file), dir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                    libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // classes.jar and each jar under libs/ are all unpacked into the shared
            // target/classes; a class present in two jars ends up as whichever copy was written
            // last.
            for (Path jar : jars) unzip(Files.newInputStream(jar), target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
            Files.writeString(dir.resolve(".done"), "");
        }
        return dirs;
    }

    /**
     * Copies each entry of the zip stream under `to`. An entry is skipped when its normalized path
     * falls outside `to` (e.g. a name starting with ../), and also when it lies under META-INF/
     * and isn't a .kotlin_module file.
     */
    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // of META-INF, only Kotlin's module files: they tell kotlinc where the top-level functions are
                boolean kotlinModule = e.getName().endsWith(".kotlin_module");
                if (!out.startsWith(to) || (e.getName().startsWith("META-INF/") && !kotlinModule)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Files.copy reads the zip stream only to the end of the current entry.
                    // REPLACE_EXISTING lets a rerun, or a later jar, overwrite a file.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** What aapt v1 can't read in the libraries' resources, rewritten on the unpacked copy. */
    static void rewriteRes(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            // Every .xml under res is handled. Files in values* dirs get three regex rewrites;
            // files in all other dirs get one.
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(file, StandardCharsets.UTF_8);
                String fixed;
                if (file.getParent().getFileName().toString().startsWith("values")) {
                    // For example, <id name="foo"/> becomes <item type="id" name="foo"/>. An attr
                    // named android:x loses its format attribute whether format comes after the
                    // name (second pattern) or before it (third pattern).
                    fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                } else {
                    // In layouts and other non-values files, every "@id/ reference becomes "@+id/,
                    // so aapt declares the id where it is used.
                    fixed = text.replace("\"@id/", "\"@+id/");
                }
                // Only files that changed are written back, so the others keep their timestamps.
                if (!fixed.equals(text)) Files.writeString(file, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    // 3. resources

    static final Pattern R_CLASS = Pattern.compile("class (\\w+) \\{");
    /**
     * Matches plain int fields with decimal values only; int[] fields and hex literals don't match
     * and are never pinned.
     */
    static final Pattern R_FIELD = Pattern.compile("int (\\w+) = (-?\\d+);");

    /** "type/name" -> id of every entry of the committed R.java. */
    static Map<String, String> readRJava(Path rJava) throws IOException {
        // LinkedHashMap keeps R.java's order, which public.xml and the mismatch list both follow.
        Map<String, String> entries = new LinkedHashMap<>();
        // Each field takes the name of the latest class line. The outer class R also matches, but
        // the first inner class line replaces it before any field is read.
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = R_CLASS.matcher(line);
            Matcher f = R_FIELD.matcher(line);
            // Decimal values are reformatted as 8 lowercase hex digits, e.g. 2131034112 becomes
            // 0x7f050000 and -1 becomes 0xffffffff, the form checkIds compares against R.txt. A
            // value outside int range throws NumberFormatException.
            if (c.find()) type = c.group(1);
            else if (f.find()) entries.put(type + "/" + f.group(1), String.format("0x%08x", Integer.parseInt(f.group(2))));
        }
        return entries;
    }

    static void writePublicXml(Path appRes, Map<String, String> pinned, Path out) throws IOException {
        // style names hold dots where R.java has underscores: take the real names from the app's values
        Map<String, String> styleNames = new HashMap<>();
        // The map key is the dotted name with its dots turned into underscores, e.g.
        // Theme.App.Dark is keyed Theme_App_Dark, matching the R.java field name.
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        // Walks every .xml under the app's res, not only values dirs.
        try (Stream<Path> files = Files.walk(appRes)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                Matcher m = style.matcher(Files.readString(file));
                while (m.find()) styleNames.put(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        pinned.forEach((key, id) -> {
            String type = key.substring(0, key.indexOf('/'));
            String name = key.substring(type.length() + 1);
            // A style not declared in the app's res falls back to turning every underscore into a
            // dot, e.g. Base_Theme becomes Base.Theme.
            if (type.equals("style")) name = styleNames.getOrDefault(name, name.replace('_', '.'));
            xml.append("    <public type=\"").append(type).append("\" name=\"").append(name)
                    .append("\" id=\"").append(id).append("\" />\n");
        });
        // Creates values/ under _public/res, so aapt finds a standard resource dir.
        Files.createDirectories(out.getParent());
        Files.writeString(out, xml.append("</resources>\n").toString());
    }

    /** Runs aapt and returns the merged symbol table: "type/name" -> value as R.txt writes it. */
    static Map<String, String> runAapt(Path base, Path target, Path publicRes, List<Path> aarDirs)
            throws IOException, InterruptedException {
        Path out = target.resolve("aapt");
        Path gen = out.resolve("gen");
        Files.createDirectories(gen);
        Path assets = base.resolve("src/main/assets");
        // -f overwrites old output, -m with -J writes R.java into package dirs under gen, and
        // --output-text-symbols writes R.txt into out. The -S dirs are given in this order: app
        // res, the pinned public.xml dir, then each library's res in aars.txt order, the last
        // added below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--no-crunch", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK_RES,
                "-F", target.resolve("resources.ap_").toString(), "-m", "-J", gen.toString(),
                "--output-text-symbols", out.toString(),
                "-S", base.resolve("src/main/res").toString(), "-S", publicRes.toString()));
        for (Path dir : aarDirs) {
            if (Files.isDirectory(dir.resolve("res"))) {
                cmd.add("-S");
                cmd.add(dir.resolve("res").toString());
            }
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // inheritIO sends aapt's output into the build log; waitFor blocks until aapt exits, and
        // any nonzero status fails the build.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) fail("aapt failed");
        // Each R.txt line, e.g. "int string app_name 0x7f0b0001", becomes the entry
        // string/app_name -> "int 0x7f0b0001".
        return readRTxt(out.resolve("R.txt"));
    }

    static Map<String, String> readRTxt(Path rTxt) throws IOException {
        Map<String, String> symbols = new LinkedHashMap<>();
        // A missing file gives an empty map, so checkIds then reports every pinned entry.
        if (!Files.exists(rTxt)) return symbols;
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps an array value with spaces whole. For example, "int[] styleable
            // Foo { 0x1, 0x2 }" gives styleable/Foo -> "int[] { 0x1, 0x2 }". A line with fewer
            // than four fields is ignored.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) symbols.put(parts[1] + "/" + parts[2], parts[0] + " " + parts[3]);
        }
        return symbols;
    }

    static void checkIds(Map<String, String> pinned, Map<String, String> merged) {
        List<String> wrong = new ArrayList<>();
        pinned.forEach((key, id) -> {
            String value = merged.get(key);
            // The comparison is an exact string match with "int " plus the lowercase padded id. A
            // key absent from the build is reported as "built null". Only pinned keys are checked;
            // extra built entries pass.
            if (value == null || !value.equals("int " + id)) wrong.add(key + " R.java " + id + ", built " + value);
        });
        if (!wrong.isEmpty()) fail("resource ids differ from R.java:\n  " + String.join("\n  ", wrong));
    }

    // 4. library R classes

    static void writeLibraryRs(List<Path> aarDirs, Map<String, String> merged, Path outDir) throws IOException {
        // TreeMap writes packages in sorted order. Several AARs declaring one package merge their
        // keys into one R.
        Map<String, Set<String>> byPackage = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path dir : aarDirs) {
            // An AAR without both an R.txt and a manifest gets no R class.
            if (!Files.exists(dir.resolve("R.txt")) || !Files.exists(dir.resolve("AndroidManifest.xml"))) continue;
            Matcher m = pkg.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // The first package= match in the manifest is used; the app's own package is skipped,
            // since its R.java is committed.
            if (!m.find() || m.group(1).equals(APP_PACKAGE)) continue;
            byPackage.computeIfAbsent(m.group(1), k -> new HashSet<>()).addAll(readRTxt(dir.resolve("R.txt")).keySet());
        }
        // The output dir is cleared each run, so a package dropped from aars.txt loses its R.
        deleteTree(outDir);
        for (Map.Entry<String, Set<String>> entry : byPackage.entrySet()) {
            if (entry.getValue().isEmpty()) continue;
            Map<String, StringBuilder> classes = new TreeMap<>();
            entry.getValue().stream().sorted().forEach(key -> {
                String value = merged.get(key);
                // Keys listed in the library's R.txt but missing from the merged table are left
                // out of its R.
                if (value == null) return;
                String type = key.substring(0, key.indexOf('/'));
                String name = key.substring(type.length() + 1);
                StringBuilder body = classes.computeIfAbsent(type, t -> new StringBuilder());
                // Values keep the type prefix readRTxt gave them. substring(6) drops "int[] " and
                // substring(4) drops "int ", leaving "{ 0x1, 0x2 }" or "0x7f010001", both valid
                // Java initializers.
                if (value.startsWith("int[] ")) {
                    body.append("        public static final int[] ").append(name).append(" = ")
                            .append(value.substring(6)).append(";\n");
                } else {
                    body.append("        public static final int ").append(name).append(" = ")
                            .append(value.substring(4)).append(";\n");
                }
            });
            StringBuilder java = new StringBuilder("package " + entry.getKey() + ";\n\npublic final class R {\n");
            // Writes one nested class per resource type, in sorted order, each holding its sorted
            // fields.
            classes.forEach((type, body) -> java.append("    public static final class ").append(type)
                    .append(" {\n").append(body).append("    }\n"));
            Path file = outDir.resolve(entry.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n").toString());
        }
    }

    // 5. Robolectric

    static void writeTestConfig(Path base, Path target) throws IOException {
        Path assets = base.resolve("src/main/assets");
        // When the project has no assets, an empty dir under target is created instead, so the
        // property always names an existing dir.
        if (!Files.isDirectory(assets)) {
            assets = target.resolve("aapt/assets");
            Files.createDirectories(assets);
        }
        Path file = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(file.getParent());
        // Paths are written as they are, with no properties escaping.
        Files.writeString(file, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order lists children before their parents, so each dir is empty by the time
            // it is deleted.
            for (Path p : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static void fail(String message) {
        // Exits with status 1 immediately, so no later step of main runs.
        System.err.println("AndroidBuild: " + message);
        System.exit(1);
    }
}
