/*
 * Builds values/public.xml and ids.xml from the committed R.java so that aapt assigns the same ids
 * again. It parses R.java into type -> name -> hex id and scans every res dir from a[2] on for the
 * names each type defines. It then writes a public entry for each R name that some dir defines,
 * with navigation written as transition. Every R.id is declared in ids.xml and also pinned,
 * whether or not res defines it, and flattened style names are turned back into their dotted form
 * before they are written.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Keeps the ids of the committed R.java: writes values/public.xml (and ids.xml) into a generated res dir.
 * usage: GenPublic <committed R.java> <out res dir> <app res dir> [library res dirs...]
 * Pins every resource that R.java names and some res dir defines; declares every R.id.
 * aapt (v1) rejects res/navigation, so navigation graphs live in res/transition and are pinned there.
 */
public class GenPublic {
    public static void main(String[] a) throws IOException {
        // TreeMaps keep types and names sorted, so the output is the same on every run.
        Map<String, Map<String, String>> r = new TreeMap<>();
        String type = null;
        Pattern cls = Pattern.compile("class (\\w+) \\{"), fld = Pattern.compile("int (\\w+) = (\\d+);");
        for (String line : Files.readAllLines(Path.of(a[0]))) {
            Matcher m = cls.matcher(line);
            // Each nested class opens a new type. Lines before the first one, inside R itself, are
            // ignored because type is still null.
            if (m.find() && !m.group(1).equals("R")) type = m.group(1);
            m = fld.matcher(line);
            // Only decimal values such as "int app_name = 2131623963;" match; that value is
            // written as 0x7f0e001b.
            if (type != null && m.find())
                r.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(1), String.format("0x%08x", Long.parseLong(m.group(2))));
        }
        Map<String, Set<String>> defined = new HashMap<>();
        Path res = Path.of(a[2]);
        // The app res dir and every library dir feed one map, so a resource defined by any of them
        // gets pinned.
        for (int i = 2; i < a.length; i++) scan(Path.of(a[i]), defined);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (var e : r.entrySet()) {
            // Navigation graphs live in res/transition, so both the lookup in defined and the
            // public type use transition.
            String t = e.getKey(), resType = t.equals("navigation") ? "transition" : t;
            Set<String> have = defined.getOrDefault(resType, Set.of());
            for (var f : e.getValue().entrySet()) {
                // An id is declared and then falls through to be pinned even when no res dir
                // defines it. Other types that no dir defines are skipped.
                if (t.equals("id")) ids.append("    <item type=\"id\" name=\"").append(f.getKey()).append("\"/>\n");
                else if (!have.contains(f.getKey())) continue;
                String n = f.getKey();
                // Dirs are tried from last to first, and each match overwrites n, so the app res
                // dir a[2] wins over the library dirs. For example, Theme_App becomes Theme.App
                // when that dir's values define Theme.App. Paths that are not directories are
                // skipped.
                if (t.equals("style")) for (int i = a.length - 1; i >= 2; i--) {
                    if (!Files.isDirectory(Path.of(a[i]))) continue;
                    String s = styleName(Path.of(a[i]), f.getKey());
                    if (!s.equals(f.getKey())) n = s;
                }
                pub.append("    <public type=\"").append(resType).append("\" name=\"").append(n)
                        .append("\" id=\"").append(f.getValue()).append("\"/>\n");
            }
        }
        // Both files are overwritten on every run, under <out res dir>/values.
        Path out = Path.of(a[1], "values");
        Files.createDirectories(out);
        Files.writeString(out.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(out.resolve("ids.xml"), ids.append("</resources>\n"));
    }

    static void scan(Path res, Map<String, Set<String>> defined) throws IOException {
        Pattern item = Pattern.compile("<(color|dimen|string|style|item|bool|integer|plurals|string-array|integer-array|array|attr|declare-styleable)\\b([^>]*)>");
        Pattern name = Pattern.compile("name=\"([^\"]+)\""), typ = Pattern.compile("type=\"([^\"]+)\"");
        if (Files.isDirectory(res)) try (var dirs = Files.list(res)) {
            for (Path d : dirs.toList()) {
                // The type is the folder name before its first qualifier: drawable-hdpi gives
                // drawable, and values-v21 gives values.
                String dt = d.getFileName().toString().split("-")[0];
                try (var files = Files.list(d)) {
                    for (Path f : files.toList()) {
                        String fn = f.getFileName().toString();
                        if (!dt.equals("values")) {
                            // File-based resources are known by their file name without the
                            // extension. The optional .9 strips nine-patches too, so btn.9.png
                            // gives btn.
                            defined.computeIfAbsent(dt, k -> new HashSet<>()).add(fn.replaceAll("(\\.9)?\\.[^.]+$", ""));
                            continue;
                        }
                        // Values files are matched by regex over their whole text, not parsed as
                        // XML, so elements inside XML comments are counted as well.
                        Matcher m = item.matcher(Files.readString(f));
                        while (m.find()) {
                            Matcher n = name.matcher(m.group(2)), t = typ.matcher(m.group(2));
                            if (!n.find()) continue;
                            // An item element takes its type from its type attribute and is
                            // skipped without one, as style items are; any other element is its
                            // own type. Dots become underscores to match R field names.
                            String k = m.group(1).equals("item") ? (t.find() ? t.group(1) : null) : m.group(1);
                            if (k != null) defined.computeIfAbsent(k, x -> new HashSet<>()).add(n.group(1).replace('.', '_'));
                        }
                    }
                }
            }
        }
    }

    /** R flattens '.' to '_' in style names: find the real name in the given res dir's values. */
    static String styleName(Path res, String flat) throws IOException {
        // Searches every file under a path containing /values, qualified folders included, and
        // returns the first style whose flattened name matches.
        Pattern p = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        try (var s = Files.walk(res)) {
            for (Path f : s.filter(x -> Files.isRegularFile(x) && x.toString().contains("/values")).toList()) {
                Matcher m = p.matcher(Files.readString(f));
                while (m.find()) if (m.group(1).replace('.', '_').equals(flat)) return m.group(1);
            }
        }
        // With no match the flat name is returned, so the caller leaves n unchanged.
        return flat;
    }
}
