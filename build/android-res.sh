#!/usr/bin/env bash
# Usage: android-res.sh main|test <project.basedir> <project.build.directory>
#  main: unpack target/aar-files/main/*.aar into target/aars/<name>/, extract their classes.jar (+ libs/*.jar)
#        into target/classes, then compile app + library resources with Debian's aapt (v1, Android 10)
#        against API-29 framework-res: R.java for the app and for every library package (--extra-packages),
#        target/resources.ap_ (binary resources for Robolectric) and Robolectric's test_config.properties.
#  test: unpack target/aar-files/test/*.aar (test-only AARs, e.g. androidx.test:monitor) into target/test-classes.
set -euo pipefail
MODE="$1"; BASE="$2"; T="$3"
FW=/usr/share/android-framework-res/framework-res.apk

extract() { # zip dest [members...]
  local zip="$1" dest="$2"; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    unzip -qo "$zip" "$@" -d "$dest" || { rc=$?; [ $rc -eq 11 ] || return $rc; }   # 11: no matching member
  else
    (cd "$dest" && jar xf "$zip" "$@")
  fi
}
unpack_classes() { # aar-files-dir unpack-dir classes-dir
  local src="$1" un="$2" out="$3" aar name d j
  mkdir -p "$un" "$out"
  shopt -s nullglob
  for aar in "$src"/*.aar; do
    name=$(basename "$aar" .aar); d="$un/$name"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then rm -rf "$d"; extract "$aar" "$d"; touch "$d"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do extract "$j" "$out"; done
  done
  shopt -u nullglob
}

if [ "$MODE" = test ]; then
  unpack_classes "$T/aar-files/test" "$T/test-aars" "$T/test-classes"
  exit 0
fi
unpack_classes "$T/aar-files/main" "$T/aars" "$T/classes"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }
MANIFEST="$BASE/src/main/AndroidManifest.xml"
GEN="$T/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN"
pkg_of() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }
APP_PKG=$(pkg_of "$MANIFEST")

# --- app res, staged: aapt v1 knows no res/navigation, so navigation[-qualifiers]/ becomes xml[-qualifiers]/,
#     @navigation/ references become @xml/, and an R.navigation class is added to the app R afterwards.
STAGE="$T/aapt-app-res"
rm -rf "$STAGE"; mkdir -p "$STAGE/values"
cp -r "$BASE/src/main/res/." "$STAGE/"
NAV_NAMES=()
shopt -s nullglob
for nd in "$STAGE"/navigation "$STAGE"/navigation-*; do
  [ -d "$nd" ] || continue
  xd="$STAGE/xml${nd#"$STAGE"/navigation}"
  mkdir -p "$xd"
  for f in "$nd"/*.xml; do
    b=$(basename "$f")
    [ -e "$xd/$b" ] && { echo "res conflict: xml/$b and navigation/$b" >&2; exit 1; }
    mv "$f" "$xd/$b"; NAV_NAMES+=("${b%.xml}")
  done
  rmdir "$nd"
done
shopt -u nullglob
[ ${#NAV_NAMES[@]} -gt 0 ] && find "$STAGE" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +

# --- library res (our unpacked copies). AAR values were written for aapt2; rewrite what aapt v1 rejects:
#  <id name="x"/>                        -> <item type="id" name="x"/>   (aapt v1: "Found tag id where item is expected")
#  <attr format="f" name="android:x"/>   -> <attr name="android:x"/>     (aapt v1: "Attribute android:x has already been defined")
RES_DIRS=("$STAGE")
PKGS=()
for d in "$T"/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    RES_DIRS+=("$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(pkg_of "$d/AndroidManifest.xml")
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then PKGS+=("$p"); fi
  fi
done

# --- aapt v1 rejects forward references (@id/x above the @+id/x that defines it: aapt2-era layouts,
#     navigation graphs): declare every @+id/ of app and libraries up front.
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE --include='*.xml' '@\+id/[A-Za-z0-9_.]+' "${RES_DIRS[@]}" | sed 's#@+id/##' | sort -u |
    sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'; } > "$STAGE/values/aapt_v1_forward_ids.xml"

RES_ARGS=()
for d in "${RES_DIRS[@]}"; do RES_ARGS+=(-S "$d"); done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
echo "aapt: app package $APP_PKG; ${#RES_DIRS[@]} res dirs; extra packages: $EXTRA"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FW" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

# --- R.navigation for the app (same ids as R.xml.<graph>)
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  RJ="$GEN/${APP_PKG//.//}/R.java"
  tail -n 1 "$RJ" | grep -qx '}' || { echo "unexpected end of $RJ" >&2; exit 1; }
  head -n -1 "$RJ" > "$RJ.tmp"
  { echo "    public static final class navigation {"
    for n in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do
      awk '/public static final class xml \{/{x=1} x&&/^    \}/{x=0} x' "$RJ" | grep -E "int $n=" \
        || { echo "no R.xml.$n in $RJ" >&2; exit 1; }
    done
    echo "    }"; echo "}"; } >> "$RJ.tmp"
  mv "$RJ.tmp" "$RJ"
fi

# --- Robolectric build-system API: manifest + binary resource apk
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOP
