/*
 * Reads aapt's R.txt into a map keyed "type/name", then walks each nested class of the committed
 * R.java and compares every int constant in it with that map. Both sides build the key the same
 * way, so a field app_name in class string is looked up as "string/app_name". A mismatch is
 * printed to stderr and makes the exit status 1. An id that R.txt lacks is only counted, so a
 * resource that res does not define yet never fails the run.
 */
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Fails when the committed app R.java and aapt's R.txt disagree on an id (i.e. res/values/public.xml is
 * incomplete or wrong); ids that res does not define yet are counted. java CheckR.java <R.java> <R.txt>
 */
public class CheckR {
    public static void main(String[] args) throws Exception {
        Map<String, Long> apk = new HashMap<>();
        // args[1] is R.txt. A line such as "int string app_name 0x7f0e001b" becomes
        // string/app_name -> 0x7f0e001b. Styleable lines are skipped, so the styleable fields of
        // R.java find no entry and are only counted as missing.
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4 && p[0].equals("int") && !p[1].equals("styleable"))
                apk.put((p[1].equals("transition") ? "navigation" : p[1]) + "/" + p[2].replace('.', '_'), Long.decode(p[3].trim()));
        }
        String src = Files.readString(Path.of(args[0]));
        // each nested class runs from its "class X" to the next "class Y"
        Matcher cls = Pattern.compile("class (\\w+)").matcher(src);
        List<int[]> starts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Every "class" word is matched, including the outer R and any inside comments, so a
        // region ends wherever the next such word appears. Only the end offset of each match is
        // kept.
        while (cls.find()) { starts.add(new int[] {cls.end()}); names.add(cls.group(1)); }
        // Accepts decimal or hex values, with or without final, so either style of R.java is read.
        Pattern field = Pattern.compile("static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)");
        int checked = 0, bad = 0, missing = 0;
        for (int i = 0; i < names.size(); i++) {
            // A region runs to the end of the next class's name; the last region runs to the end
            // of the file.
            int end = i + 1 < names.size() ? starts.get(i + 1)[0] : src.length();
            Matcher f = field.matcher(src.substring(starts.get(i)[0], end));
            while (f.find()) {
                String key = names.get(i) + "/" + f.group(1);
                long want = Long.decode(f.group(2));
                Long got = apk.get(key);
                checked++;
                // The id is absent from R.txt: it is counted, never treated as a failure.
                if (got == null) missing++;
                else if (got != want) {
                    bad++;
                    System.err.printf("R mismatch: %s committed 0x%08x, apk 0x%08x%n", key, want, got);
                }
            }
        }
        System.out.println("CheckR: " + checked + " committed ids checked, " + bad + " wrong, " + missing + " not defined in res yet");
        // Only mismatches fail the run; a run with only missing ids exits 0.
        if (bad > 0) System.exit(1);
    }
}
