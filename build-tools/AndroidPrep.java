// Run by the Maven build (exec-maven-plugin, phase generate-sources) as: java build-tools/AndroidPrep.java --key value ...
// 1. unpacks the AARs that maven-dependency-plugin copied, puts classes.jar + libs/*.jar contents into
//    target/classes (runtime AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor);
// 2. rewrites the AARs' res/ so Debian's aapt (v1) accepts aapt2-era syntax;
// 3. builds a tiny "android" stub apk with the API 35 framework resources that Debian's API 29
//    framework-res.apk lacks (android:lStar, @android:color/system_*, ...), with their real IDs;
// 4. runs aapt: R.java for the app package(s) and for every library package (but --skip-packages,
//    whose R classes the source holds), plus resources.ap_;
// 5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  /**
   * Command-line options keyed by name without the leading "--". This is static state filled once
   * at the top of main and read by p, frameworkStub and the other steps, so args must be parsed
   * before any of them runs.
   */
  static final Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Arguments are read as key/value pairs: "--package a.b --res r" gives package=a.b and res=r.
    // A trailing key with no value is dropped, and a repeated key keeps its last value.
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    // p throws IllegalArgumentException for any of these four options that is missing, before
    // anything is deleted.
    Path work = p("work"), classes = p("classes"), testClasses = p("test-classes"), gen = p("gen");
    String aapt = opt.getOrDefault("aapt", "aapt");
    // work and gen are wiped so that AARs or R.java files from an earlier run can't carry over.
    // classes and test-classes are only created, because the compiler may already have put output
    // there.
    delete(work); delete(gen);
    Files.createDirectories(work); Files.createDirectories(gen);
    Files.createDirectories(classes); Files.createDirectories(testClasses);

    List<Path> libRes = new ArrayList<>();
    Set<String> libPackages = new TreeSet<>();
    // Holds the file names of the runtime AARs, so an AAR found in both folders is unpacked into
    // classes only and not a second time into test-classes.
    Set<String> runtimeNames = new HashSet<>();
    // aars returns paths sorted, so unpacking and the order of libRes, and with it the order of
    // the -S flags later, stay the same from run to run.
    for (Path aar : aars(p("aar-runtime"))) {
      runtimeNames.add(aar.getFileName().toString());
      // Each AAR is unpacked into its own folder, its file name minus ".aar", e.g. foo-1.0.aar
      // goes to work/aar/foo-1.0.
      Path dir = work.resolve("aar").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      unzip(aar, dir);
      extractJars(dir, classes);
      Path res = dir.resolve("res");
      // Only res directories holding at least one regular file go into libRes, so an empty res
      // tree is never passed to aapt.
      if (Files.isDirectory(res) && hasFiles(res)) libRes.add(res);
      Path rtxt = dir.resolve("R.txt");
      // An AAR gets an R class if it ships a non-empty R.txt or resources of its own;
      // libRes.contains(res) is true only if this AAR's res was just added above.
      boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
      // read throws if the AAR has no AndroidManifest.xml. The package comes from the first
      // package="..." match of a plain regex, not from an XML parse.
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
      if (m.find() && (hasSymbols || libRes.contains(res))) libPackages.add(m.group(1));
    }
    // Test-only AARs add classes only; their res is neither rewritten nor passed to aapt.
    if (opt.containsKey("aar-test"))
      for (Path aar : aars(p("aar-test")))
        if (!runtimeNames.contains(aar.getFileName().toString())) {
          Path dir = work.resolve("aar-test").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
          unzip(aar, dir);
          extractJars(dir, testClasses);
        }
    // The rewrite edits the unpacked copies under work in place, so it has to come before the aapt
    // run that reads them.
    fixRes(libRes);
    Path stub = frameworkStub(work, aapt);

    String appPackage = opt.get("package");               // R package of the app code
    List<String> extra = new ArrayList<>();
    // extra-packages may be split on ':' or ','; skip-packages below is split on ',' only.
    if (opt.containsKey("extra-packages")) extra.addAll(Arrays.asList(opt.get("extra-packages").split("[:,]")));
    extra.addAll(libPackages);
    // The app package already gets its R class through --custom-package, so it is taken out of the
    // extra list.
    extra.remove(appPackage);
    if (opt.containsKey("skip-packages")) extra.removeAll(Arrays.asList(opt.get("skip-packages").split(",")));
    Path apk = work.resolve("resources.ap_");
    // List.of rejects null, so manifest, framework-res and package must all be given. -m creates
    // package folders under gen, -f overwrites, and --auto-add-overlay lets later -S directories
    // add resources the earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", opt.get("manifest"), "-I", opt.get("framework-res"), "-I", stub.toString(),
        "-J", gen.toString(), "--custom-package", appPackage, "--extra-packages", String.join(":", extra),
        "-F", apk.toString()));
    // The app's res is the first -S. aapt v1 gives the leftmost directory precedence, so the app
    // overrides a library resource of the same name.
    cmd.addAll(List.of("-S", opt.get("res")));
    for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
    // Assets are passed only when the option is set and names an existing directory. The same test
    // guards the property below, so the apk and the config agree.
    if (opt.containsKey("assets") && Files.isDirectory(p("assets"))) cmd.addAll(List.of("-A", opt.get("assets")));
    // run throws on a non-zero exit, so no config file is written after a failed aapt run.
    run(cmd);

    // The file is placed under test-classes so it sits on the test classpath at this resource
    // path.
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties pr = new Properties();
    // Absolute paths let the tests resolve these files whatever their working directory is.
    pr.setProperty("android_merged_manifest", Paths.get(opt.get("manifest")).toAbsolutePath().toString());
    pr.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    pr.setProperty("android_custom_package", appPackage);
    if (opt.containsKey("assets") && Files.isDirectory(p("assets")))
      pr.setProperty("android_merged_assets", p("assets").toAbsolutePath().toString());
    try (Writer w = Files.newBufferedWriter(cfg)) { pr.store(w, "written by build-tools/AndroidPrep.java"); }
    System.out.println("[AndroidPrep] " + libRes.size() + " AAR res dirs, R packages: " + appPackage + " + " + extra.size() + " more; " + apk);
  }

  // ---- aapt2-era res syntax -> aapt v1 ----
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  /**
   * Matches only the format-before-name order. The rewrite drops format from attrs in the android:
   * namespace; a name-before-format attr is left as it is.
   */
  static final Pattern ANDROID_ATTR_FMT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches percentage dimens, with or without the trailing p, such as "50%" or "-12.5%p", and
   * rewrites them as <item type="dimen">.
   */
  static final Pattern DIMEN_PCT = Pattern.compile("<dimen\\s+name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");

  /**
   * Runs two passes. The first gathers the macros of every values folder of every library into one
   * map, where a later macro of the same name overwrites an earlier one. The second rewrites each
   * XML file exactly one folder below each res dir.
   */
  static void fixRes(List<Path> resDirs) throws IOException {
    Map<String, String> macros = new HashMap<>();
    for (Path r : resDirs) for (Path f : xmlFiles(r, true)) {
      Matcher m = MACRO.matcher(read(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    // Macros may refer to other macros, so five rounds resolve chains up to that depth:
    // a=@macro/b, b=@macro/c, c=x all become x. A name with no definition stays a literal
    // reference. setValue during iteration is allowed because no keys are added.
    for (int i = 0; i < 5; i++) for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(expand(e.getValue(), macros));
    for (Path r : resDirs) for (Path f : xmlFiles(r, false)) {
      // Folders starting with "values" (values, values-night, ...) get the values rewrites; every
      // other folder, such as layout or drawable, gets the @id change.
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      // o keeps the original text so that only changed files are written back.
      String s = read(f), o = s;
      if (values) {
        // Only the self-closing form <id name="x"/> is matched; it becomes <item type="id"
        // name="x"/>.
        s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = ANDROID_ATTR_FMT.matcher(s).replaceAll("<attr name=\"$1\"");
        // Macro definitions are removed here because their bodies were already collected in the
        // first pass.
        s = MACRO.matcher(s).replaceAll("");
        s = DIMEN_PCT.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
      } else {
        // For example, "@id/title" becomes "@+id/title", which declares the id where it is used.
        // Only values in double quotes are matched.
        s = s.replace("\"@id/", "\"@+id/");          // aapt v1 has no forward @id references
      }
      // Expansion runs for files of every kind, so @macro/ uses in layouts are replaced as well.
      if (!macros.isEmpty()) s = expand(s, macros);
      if (!s.equals(o)) Files.write(f, s.getBytes(StandardCharsets.UTF_8));
    }
  }

  static String expand(String s, Map<String, String> macros) {
    Matcher m = MACRO_REF.matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
    m.appendTail(b);
    return b.toString();
  }

  // ---- android.R entries of the android-all jar (API 35) that Debian's framework-res.apk (API 29) lacks ----
  static Path frameworkStub(Path work, String aapt) throws Exception {
    Set<String> have = new HashSet<>();
    // Matches the resource-spec lines of aapt's dump for the android package and captures
    // "type/name", for example "attr/colorPrimary".
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[^:]+):");
    // runCapture throws with aapt's output on a non-zero exit, so an unreadable framework-res
    // stops the build here.
    for (String line : runCapture(List.of(aapt, "dump", "resources", opt.get("framework-res"))).split("\n")) {
      Matcher m = spec.matcher(line);
      if (m.find()) have.add(m.group(1));
    }
    // One placeholder body per resource type, each with a single %s for the name. Only these nine
    // types are scanned. Map.of has no fixed iteration order, so the order of types in public.xml
    // may change between runs.
    Map<String, String> body = Map.of(
        "attr", "<attr name=\"%s\"/>", "color", "<color name=\"%s\">#00000000</color>",
        "string", "<string name=\"%s\"></string>", "id", "<item type=\"id\" name=\"%s\"/>",
        "bool", "<bool name=\"%s\">false</bool>", "dimen", "<dimen name=\"%s\">0dp</dimen>",
        "integer", "<integer name=\"%s\">0</integer>", "array", "<array name=\"%s\"/>",
        "drawable", "<drawable name=\"%s\">#00000000</drawable>");
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int n = 0;
    // The class loader has a null parent, so android.R$... is looked up in the given android-all
    // jar alone and not on this tool's own classpath.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(opt.get("android-all")).toUri().toURL()}, null)) {
      for (String type : body.keySet()) {
        Class<?> c;
        // A type that has no R class in the jar is skipped.
        try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
        Map<String, Integer> ids = new TreeMap<>();
        Map<Integer, Integer> typeBytes = new HashMap<>();
        for (Field f : c.getFields()) {
          // Fields that are not static ints are skipped; each value kept is a resource ID.
          if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
          ids.put(f.getName(), f.getInt(null));
          // Counts fields by type byte, bits 16 to 23 of the ID. 0x01010000 >> 16 is 0x0101, and &
          // 0xff leaves type byte 0x01.
          typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
        }
        // flagged (@FlaggedApi) entries live in extra types with other type ids: skip them
        int typeByte = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
          // An entry is skipped if framework-res already has it or if it uses another type byte.
          // The TreeMap writes names in sorted order.
          if (have.contains(type + "/" + e.getKey()) || ((e.getValue() >> 16) & 0xff) != typeByte) continue;
          xml.append("  ").append(String.format(body.get(type), e.getKey())).append('\n');
          // The <public> line pins the name to the ID taken from the jar; a value of 0x01010000 is
          // written as id="0x01010000".
          xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, e.getKey(), e.getValue()));
          n++;
        }
      }
    }
    xml.append("</resources>\n");
    Path dir = work.resolve("framework-stub");
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/public.xml"), xml.toString());
    // The manifest's package "android" gives the stub the same package name as the framework.
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = dir.resolve("framework-stub.apk");
    // -x makes aapt v1 build a framework package with package id 0x01, so the pinned 0x01xxxxxx
    // IDs are accepted.
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    System.out.println("[AndroidPrep] framework stub: " + n + " API 30+ resources");
    return apk;
  }

  // ---- helpers ----
  static Path p(String k) {
    String v = opt.get(k);
    // Fails with the option's flag name when a required option is absent.
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return Paths.get(v);
  }
  static List<Path> aars(Path dir) throws IOException {
    // A missing folder gives an empty list, so an absent AAR directory is not an error.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) { return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
  }
  static List<Path> xmlFiles(Path res, boolean valuesOnly) throws IOException {
    try (Stream<Path> s = Files.walk(res, 2)) {
      return s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getParent().equals(res))
          .filter(f -> !valuesOnly || f.getParent().getFileName().toString().startsWith("values"))
          .collect(Collectors.toList());
    }
  }
  static boolean hasFiles(Path d) throws IOException {
    // Returns true as soon as any regular file turns up anywhere below d.
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }
  static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }
  static void delete(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse path order deletes children before their parent folders. A failed File.delete is
    // ignored.
    try (Stream<Path> s = Files.walk(d)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
  }
  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) { unzip(in, dest); }
  }
  static void unzip(ZipInputStream in, Path dest) throws IOException {
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      String n = e.getName();
      // Skips folder entries, jar manifests, signature files and module-info classes, so merging
      // many jars into one tree leaves none of them behind.
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.endsWith("module-info.class")) continue;
      // normalize plus startsWith rejects names such as "../x" that would resolve outside dest.
      Path out = dest.resolve(n).normalize();
      if (!out.startsWith(dest)) throw new IOException("bad zip entry " + n);
      Files.createDirectories(out.getParent());
      // When two jars hold the same path, the one unpacked later wins, so jar order matters.
      Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }
  static void extractJars(Path aarDir, Path dest) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    if (Files.isDirectory(aarDir.resolve("libs")))
      try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
    // classes.jar is unpacked first, then the libs jars in name order.
    for (Path j : jars) try (ZipInputStream in = new ZipInputStream(Files.newInputStream(j))) { unzip(in, dest); }
  }
  static String runCapture(List<String> cmd) throws Exception {
    // stderr is merged into stdout and all of it is read before waitFor, so a child that fills its
    // output pipe can't stall.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (pr.waitFor() != 0) throw new RuntimeException("failed (" + pr.exitValue() + "): " + cmd + "\n" + out);
    return out;
  }
  static void run(List<String> cmd) throws Exception {
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    // aapt warns for every lookup that spans framework-res.apk + the stub (same package id 0x01): noise
    // and "Package not found for resource #0101xxxx" for each use of a stub attribute (android:lStar): harmless
    long stubRefs = Arrays.stream(out.split("\n")).filter(l -> l.contains("Package not found for resource #0101")).count();
    // Printing skips warning lines, "INVALID TYPE CONFIG" lines, blank lines and the
    // stub-reference lines; every other line is echoed.
    String shown = Arrays.stream(out.split("\n"))
        .filter(l -> !l.contains("ResourceType W") && !l.contains("INVALID TYPE CONFIG") && !l.isBlank())
        .filter(l -> !l.contains("Package not found for resource #0101"))
        .collect(Collectors.joining("\n"));
    if (stubRefs > 0) System.out.println("[AndroidPrep] (" + stubRefs + " aapt warnings about API 30+ framework attributes suppressed)");
    if (!shown.isEmpty()) System.out.println(shown);
    // The exit code is checked after printing, so aapt's errors appear before the exception.
    if (rc != 0) throw new RuntimeException("aapt failed (" + rc + "): " + String.join(" ", cmd));
  }
}
