#!/usr/bin/env bash
# android-res.sh <basedir> <builddir> <app-package> [extra:packages]: AARs -> classes + merged res; aapt; R classes; Robolectric config
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; APP_PKG=$3; EXTRA=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FW" ] ||
  { echo "android-res.sh: needs apt-get install aapt android-framework-res unzip" >&2; exit 1; }
WORK=$OUT/android; GEN=$OUT/generated-sources/android-r
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK/aar" "$WORK/res" "$GEN" "$OUT/classes" "$OUT/test-classes" "$OUT/tmp"
RES=(); LIBS=()
for scope in main test; do
  dest=$OUT/classes; if [ $scope = test ]; then dest=$OUT/test-classes; fi
  for aar in "$OUT/aars/$scope"/*.aar; do
    if [ ! -e "$aar" ]; then continue; fi
    dir=$WORK/aar/$(basename "$aar" .aar); mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # a plugin can't add class path entries, so AAR classes join target/classes (test AARs: target/test-classes)
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do if [ -e "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi; done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then cp -r "$dir/res" "$WORK/res/${dir##*/}"; RES+=(-S "$WORK/res/${dir##*/}"); fi
    if [ -s "$dir/R.txt" ]; then LIBS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)=$dir/R.txt"); fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
done
# AAPT2-era AAR resources that Debian's aapt (AAPT1) rejects:
#  <id name="x"/> ("Found tag id where item is expected"); format= on android: attrs in declare-styleable
#  ("Attribute android:alpha has already been defined"); "@id/x" used before its "@+id/x" in a layout
find "$WORK/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$WORK/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
ASSETS=(); if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi
cp "$BASE/src/main/AndroidManifest.xml" "$WORK/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$WORK/AndroidManifest.xml" -I "$FW" \
  ${EXTRA:+--extra-packages "$EXTRA"} -S "$BASE/src/main/res" "${RES[@]}" "${ASSETS[@]}" -J "$GEN" --output-text-symbols "$WORK" -F "$WORK/resources.ap_"
# R class per library package: the AAR's R.txt symbols with the app's ids (symbols absent from the merge are skipped)
for lib in "${LIBS[@]}"; do
  pkg=${lib%%=*}; if [ "$pkg" = "$APP_PKG" ]; then continue; fi
  f=$GEN/${pkg//.//}/R.java; mkdir -p "${f%/*}"
  awk -v pkg="$pkg" 'FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; typ[$2 " " $3] = $1; next }
    { k = $2 " " $3; if (!(k in val)) next; if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " typ[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]; print "}" }' \
    "$WORK/R.txt" "${lib#*=}" > "$f"
done
mkdir -p "$OUT/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$WORK/AndroidManifest.xml" "$WORK/resources.ap_" "$APP_PKG" > "$OUT/test-classes/com/android/tools/test_config.properties"
echo "android-res.sh: $(( ${#RES[@]} / 2 )) AAR res dirs, ${#LIBS[@]} library R classes, $WORK/resources.ap_"
