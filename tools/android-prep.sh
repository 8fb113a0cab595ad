#!/usr/bin/env bash
# Runs at generate-sources (exec-maven-plugin), after maven-dependency-plugin copied the AARs to target/aars/<scope>/*.aar.
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (compile scope) or target/test-classes (test scope)
#  2. Debian's aapt: app res + every AAR's res -> target/android/resources.ap_ and the merged R.txt
#  3. one R.java per AAR package (tools/GenR.java) -> target/generated-sources/r
#  4. Robolectric's com/android/tools/test_config.properties -> target/test-classes
set -euo pipefail
B=$(cd "${1:-.}" && pwd)
FWDIR=${2:?usage: android-prep.sh BASEDIR FRAMEWORK_RES_DIR}
T=$B/target; A=$T/aars; OUT=$T/android
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt" >&2; exit 1; }

# 0. unzip each AAR once into target/aars/<scope>/<name>/
for f in "$A"/*/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qqo "$f" -d "$d" 'classes.jar' 'libs/*' 'R.txt' 'AndroidManifest.xml' 'res/*' 'assets/*' 2>/dev/null || [ $? -eq 11 ]
  # aapt2-only syntax that Debian's aapt (v1) rejects
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<font name="([^"]+)">([^<]*)</font>#<item name="\1" type="font">\2</item>#g'
    # watch-only resources (their overlays of other libraries' drawables trip aapt v1)
    rm -rf "$d"/res/*-watch*
    # <macro name="x">value</macro> (material 1.13+): inline every @macro/x, then drop the macros
    macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" || true)
    if [ -n "$macros" ]; then
      script=$(printf '%s\n' "$macros" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s%@macro/\1([^A-Za-z0-9_.]|$)%\2\\1%g#')
      files=$(grep -rlE '@macro/|<macro ' "$d/res")
      for _ in 1 2; do printf '%s\n' "$script" | sed -i -E -f - $files; done
      sed -i -E '/<macro name=/d' $files
    fi
    # aapt2 accepts @id/x before (or without) @+id/x; aapt (v1) needs every id declared: declare them in values
    used=$(grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$d/res" | sed -E 's#@\+?id/##' | sort -u || true)
    declared=$(grep -rhoE '<item (name="[^"]+" type="id"|type="id" name="[^"]+")' "$d/res" | grep -oE 'name="[^"]+"' | sed -E 's/name="(.*)"/\1/' | sort -u || true)
    missing=$(comm -23 <(printf '%s\n' "$used") <(printf '%s\n' "$declared") | grep . || true)
    if [ -n "$missing" ]; then
      mkdir -p "$d/res/values"
      { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
        printf '%s\n' "$missing" | sed -E 's#.*#    <item type="id" name="&"/>#'; echo '</resources>'; } > "$d/res/values/aapt1_ids.xml"
    fi
  fi
done

unpack() { # scope-dir dest
  mkdir -p "$2"
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qqo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
}
unpack "$A/compile" "$T/classes"
[ -d "$A/test" ] && unpack "$A/test" "$T/test-classes"

# aapt -I wants an apk: zip android-all 14's AndroidManifest.xml + resources.arsc (API 34; aapt reads it,
# but not android-all 15's, whose resources.arsc uses compact entries)
FW=$T/android-fw.apk
[ "$FW" -nt "$FWDIR/resources.arsc" ] || (cd "$FWDIR" && jar cfM0 "$FW" AndroidManifest.xml resources.arsc)

PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
APP_R=$B/src/main/java/${PKG//.//}/R.java
# public.xml + ids.xml from the committed R.java, so that aapt keeps its ids
rm -rf "$T/public-res"; java "$B/tools/GenPublic.java" "$APP_R" "$T/public-res" "$B/src/main/res" "$A"/compile/*/res
RES=(-S "$B/src/main/res" -S "$T/public-res")
for d in "$A"/compile/*/; do [ -d "$d/res" ] && RES+=(-S "$d/res"); done
rm -rf "$OUT" "$T/generated-sources/r"; mkdir -p "$OUT/gen" "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" -I "$FW" \
  -J "$OUT/gen" --output-text-symbols "$OUT" -F "$OUT/resources.ap_" \
  --extra-packages com.ixrerex.core:com.ixrerex.defaultui

java "$B/tools/GenR.java" "$OUT/R.txt" "$T/generated-sources/r" "$A"/compile/*/
# the bundled verification SDK's R classes: its resources are in src/main/res, so aapt gives its
# packages the app's ids (--extra-packages above), as a library R class gets them in an app
for p in com/ixrerex/core com/ixrerex/defaultui; do
  mkdir -p "$T/generated-sources/r/$p"; cp "$OUT/gen/$p/R.java" "$T/generated-sources/r/$p/"
done

# the committed app R.java must agree with the apk (public.xml pins the ids)
[ -f "$APP_R" ] && java "$B/tools/CheckR.java" "$APP_R" "$OUT/R.txt"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
