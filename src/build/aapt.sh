#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies has copied
#   every runtime-scope AAR to target/aar-files/main/<groupId>.<artifactId>.aar and
#   every AAR of any scope      to target/aar-files/all/<groupId>.<artifactId>.aar
# 1) unzips each AAR to target/aars/<name>/ and puts its classes.jar + libs/*.jar into
#    target/classes (main AARs: compile + test class path) or target/test-classes (test-only AARs,
#    e.g. androidx.test:monitor brought by Robolectric); materialize gives its resources only, as
#    the app holds its own com.mikepenz.materialize classes
# 2) runs aapt over src/main/res + every main AAR's res -> R.java for the app package and for every
#    library package (--extra-packages), and the resource apk target/resources.ap_
# 3) writes com/android/tools/test_config.properties (read by Robolectric's DefaultManifestFactory)
set -euo pipefail
BASE="$(cd "$1" && pwd)"
APP_PKG="$2"
T="$BASE/target"
AARS="$T/aars"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$AARS" "$T/generated-sources/r" "$T/merged-assets"
mkdir -p "$AARS" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/merged-assets" \
         "$T/generated-test-resources/com/android/tools"

extract_jars() { # $1 = unpacked aar dir, $2 = destination class dir
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qqo "$j" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]   # 11: no META-INF to exclude
  done
}

RES_ARGS=(-S "$BASE/src/main/res")   # first -S wins on conflicts
PKGS=()
for a in "$T"/aar-files/main/*.aar; do
  [ -f "$a" ] || continue
  n=$(basename "$a" .aar); d="$AARS/$n"
  unzip -qqo "$a" -d "$d"
  [ "$n" = com.mikepenz.materialize ] || extract_jars "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/merged-assets/"; fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$T/merged-assets/"; fi

for a in "$T"/aar-files/all/*.aar; do            # test-only AARs
  n=$(basename "$a" .aar)
  [ -e "$T/aar-files/main/$n.aar" ] && continue
  d="$AARS/$n"; unzip -qqo "$a" -d "$d"
  extract_jars "$d" "$T/test-classes"
done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
set -x
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -A "$T/merged-assets" \
  -J "$T/generated-sources/r" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
{ set +x; } 2>/dev/null

cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
