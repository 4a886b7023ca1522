#!/usr/bin/env bash
# Usage: android-res.sh <basedir> <buildDir>      (run by exec-maven-plugin in generate-sources)
# 1. unzips every AAR copied by dependency:copy-dependencies (<buildDir>/aar-files/*.aar) into <buildDir>/aars/<name>/
# 2. patches their res/ for aapt 1 (tools/AarResFix.java)
# 3. extracts each classes.jar (+ libs/*.jar) into <buildDir>/classes  (=> on kotlinc, javac and surefire class paths)
# 4. aapt: app R.java + resources.ap_ from app res + all AAR res; library R classes from each AAR's R.txt (tools/LibR.java)
set -euo pipefail
BASE="$1"; BUILD="$2"
AARS="$BUILD/aars"
GEN="$BUILD/generated-sources/aapt"
rm -rf "$GEN"
CLS="$BUILD/classes"   # AAR classes go straight into the main output dir: on kotlinc, javac and surefire class paths
FRAMEWORK="${ANDROID_JAR_RES:-/usr/share/android-framework-res/framework-res.apk}"
mkdir -p "$GEN" "$CLS" "$BUILD/merged-assets"

# --- jetify the AARs built against the old support library (as AGP's jetifier does) ---
for f in "$BUILD"/aar-files/arouter-api-*.aar "$BUILD"/aar-files/tencent-map-vector-sdk-*.aar; do
  [ -f "$f" ] && java -cp "$BUILD/jetifier/*" "$(dirname "$0")/Jetify.java" "$f"
done

# --- unzip every AAR into $AARS/<artifactId-version>/ -------------------------
mkdir -p "$AARS"
for d in "$AARS"/*/; do   # drop AARs no longer in the dependency set
  [ -d "$d" ] && [ ! -f "$BUILD/aar-files/$(basename "$d").aar" ] && rm -rf "$d"
done
for f in "$BUILD"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar); d="$AARS/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f"); fi
done

# --- make AAR res digestible for aapt 1 + API-29 framework-res ------------------
# see tools/AarResFix.java: drops -v30+ folders, rewrites <id/> and <macro/>, strips android:lStar & co,
# dedupes declare-styleable attrs. Marks each fixed AAR with .resfixed.
FW_ATTRS="$BUILD/framework-attrs.txt"
if [ ! -s "$FW_ATTRS" ]; then
  aapt dump resources "$FRAMEWORK" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u > "$FW_ATTRS"
fi
java "$(dirname "$0")/AarResFix.java" "$FW_ATTRS" "$AARS"/*/

# --- AAR classes -------------------------------------------------------------
# target/classes starts anew each build: classes of files since put on the exclusion list, or of an
# older AAR set, would otherwise stay and let code that no longer compiles pass
rm -rf "$CLS"; mkdir -p "$CLS"
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$CLS" && jar xf "$j")
  done
done
rm -f "$CLS/META-INF/MANIFEST.MF"   # keep META-INF/*.kotlin_module: kotlinc needs them for top-level/extension functions

# --- Resources ---------------------------------------------------------------
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AARS"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
# (PKGS would feed --extra-packages; library R classes are generated from each AAR's R.txt instead, see LibR.java)

set -x
# the app's own modules each read an R of their own package; they share the app's resources
EXTRA=com.belberio.norvatro.work:com.belberio.norvatro.task:com.belberio.norvatro.login:com.belberio.norvatro.profile:com.belberio.lib.common:res:resources:app.res:app.base:app.resources:baseres:common:commonres:ui
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" --extra-packages "$EXTRA" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" \
  -J "$GEN" \
  --output-text-symbols "$BUILD" \
  -F "$BUILD/resources.ap_"
{ set +x; } 2>/dev/null
# library R classes (androidx.appcompat.R, com.google.android.material.R, ...) from each AAR's R.txt
java "$(dirname "$0")/LibR.java" "$BUILD/R.txt" "$GEN" "$AARS"/*/
