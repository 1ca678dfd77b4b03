#!/usr/bin/env bash
# Android build step run by Maven (exec-maven-plugin, phase generate-sources).
#  1. explodes the AARs that maven-dependency-plugin copied to target/aar-files/<scope>/
#  2. puts each AAR's classes.jar (+ libs/*.jar) on the class path by unpacking it
#     into target/classes (compile/runtime AARs) or target/test-classes (test AARs)
#  3. copies app + AAR res/ into target/android/res/, rewriting the few aapt2-only
#     constructs that aapt 1 (Debian's aapt 10) rejects
#  4. runs aapt: resource apk for Robolectric, R.txt, and R.java for the app package,
#     the extra packages and every AAR package that has resources (all with the same ids)
#  5. compiles the R classes into target/classes (so javac/kotlinc read them as classes)
#  6. writes com/android/tools/test_config.properties for Robolectric (binary resources)
#
# usage: android-prepare.sh BASEDIR BUILD_DIR APP_PACKAGE EXTRA_PACKAGES(colon separated)
set -euo pipefail

BASE=$(cd "$1" && pwd); T=$2; APP_PKG=$3; EXTRA=${4:-}
mkdir -p "$T"; T=$(cd "$T" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
A=$T/android
log() { echo "[android-prepare] $*"; }

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
[ -f "$MANIFEST" ] || { echo "$MANIFEST missing" >&2; exit 1; }

rm -rf "$A"; mkdir -p "$A/aar" "$A/res" "$A/assets" "$A/r-src" "$T/classes" "$T/test-classes"

# ---- 1+2: explode AARs, unpack their jars onto the class path -------------------------
RES_DIRS=(); AAR_PKGS=()
for scope_dir in "$T"/aar-files/*/; do
  [ -d "$scope_dir" ] || continue
  scope=$(basename "$scope_dir")
  case $scope in test) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
  for aar in "$scope_dir"*.aar; do
    [ -f "$aar" ] || continue
    n=$(basename "$aar" .aar); d=$A/aar/$n
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qq -o "$j" -d "$dest"
    done
    # a module-info.class in target/classes would make surefire use the module path
    rm -rf "$dest/module-info.class" "$dest/META-INF/versions" "$dest/META-INF/MANIFEST.MF"
    [ "$scope" = test ] && continue          # test AARs: classes only (their R.txt is empty)
    if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
      RES_DIRS+=("$n")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && AAR_PKGS+=("$pkg")
    fi
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$A/assets/"
  done
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$A/assets/"

# ---- 3: normalise res for aapt 1 -------------------------------------------------------
normalise() {  # $1 = source res dir, $2 = dest res dir
  mkdir -p "$2"; cp -r "$1/." "$2/"
  # aapt 10 links against framework API 29: drop resources qualified for API 30+
  find "$2" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' \
    -printf "[android-prepare] dropped %p (API>29)\n" -exec rm -rf {} +
  find "$2" -path '*/values*' -name '*.xml' -exec perl -pi -e '
      s{<id\s+name=("[^"]*")\s*/>}{<item type="id" name=$1/>}g;           # <id/> is aapt2-only
      s{<dimen\s+name="([^"]*)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen">$2</item>}g;  # fraction dimen
      if (/<attr\b[^>]*name="android:/) { s/\s+format="[^"]*"//; }        # no format on android: attrs
    ' {} +
  # aapt2 resolves forward @id/ references, aapt 1 needs @+id/
  find "$2" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
}
S_ARGS=()
if [ -d "$BASE/src/main/res" ]; then normalise "$BASE/src/main/res" "$A/res/app"; S_ARGS+=(-S "$A/res/app"); fi
for n in "${RES_DIRS[@]}"; do normalise "$A/aar/$n/res" "$A/res/$n"; S_ARGS+=(-S "$A/res/$n"); done

# ---- 4: aapt ----------------------------------------------------------------------------
# never generate into packages that carry a hand-written R.java
HANDWRITTEN=$(find "$BASE/src/main/java" -name R.java -exec sed -n 's/^\s*package\s\+\([a-zA-Z0-9_.]*\)\s*;.*/\1/p' {} + 2>/dev/null | sort -u)
PKGS=()
for p in ${EXTRA//:/ } "${AAR_PKGS[@]}"; do
  [ "$p" = "$APP_PKG" ] && continue
  if grep -qxF "$p" <<<"$HANDWRITTEN"; then log "skip R for $p (hand-written R.java)"; continue; fi
  PKGS+=("$p")
done
EXTRA_ALL=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
log "aapt: ${#S_ARGS[@]} res args, R packages: $APP_PKG + $(tr ':' '\n' <<<"$EXTRA_ALL" | wc -l) extra"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${S_ARGS[@]}" -A "$A/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$A/r-src" --output-text-symbols "$A" \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA_ALL" \
  -F "$A/resources.ap_"

# ---- 5: compile R classes ------------------------------------------------------------
# the code also reads R.Id.x and R.IdRes2.x: copies of R.id in every generated R
find "$A/r-src" -name R.java -exec perl -0pi -e '
  s{(    public static final class id \{(.*?)\n    \}\n)}{$1    public static final class Id {$2\n    }\n    public static final class IdRes2 {$2\n    }\n}s' {} +
find "$A/r-src" -name R.java > "$A/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 8 -d "$T/classes" @"$A/r-sources.txt" 2>&1 | grep -v '^warning: \[options\]\|^1 warning' || true
[ -f "$T/classes/${APP_PKG//.//}/R.class" ] || { echo "R classes not compiled" >&2; exit 1; }

# ---- 6: Robolectric build-system properties -----------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$A/resources.ap_
android_merged_assets=$A/assets
android_custom_package=$APP_PKG
EOF
log "done: $A/resources.ap_ ($(wc -l < "$A/r-sources.txt") R classes)"
