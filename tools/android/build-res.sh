#!/usr/bin/env bash
# Turn the AARs that Maven copied into one folder into what javac and Robolectric need:
#   CLASSES_DIR/            every AAR's classes.jar (and libs/*.jar) unpacked
#   OUT/r/                  R.java for every library package and the app package (aapt v1)
#   OUT/resources.ap_       the linked resource table, for Robolectric's binary mode
#   TEST_CONFIG             com/android/tools/test_config.properties for Robolectric
# Needs: Debian's aapt (v1) and android-framework-res, python3, unzip.
#
# usage: build-res.sh AAR_DIR OUT CLASSES_DIR APP_MANIFEST APP_RES APP_ASSETS TEST_CONFIG [KEEP_APP_R]
#   APP_RES / APP_ASSETS may be missing folders. KEEP_APP_R=true removes the generated
#   R.java of the app package, so a hand-kept one stays the only one compiled.
set -euo pipefail
AAR_DIR=$1 OUT=$2 CLASSES_DIR=$3 APP_MANIFEST=$4 APP_RES=$5 APP_ASSETS=$6 TEST_CONFIG=$7 KEEP_APP_R=${8:-false}
HERE=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_SDK=${MAX_SDK:-29}   # API level of that framework-res.apk (Android 10)
command -v aapt >/dev/null || { echo "build-res.sh: aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "build-res.sh: $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$OUT/aar" "$OUT/res" "$OUT/r"
mkdir -p "$OUT/aar" "$OUT/res" "$OUT/r" "$CLASSES_DIR" "$(dirname "$TEST_CONFIG")"

# framework attr names, to drop android:foo that this framework-res lacks (android:lStar ...)
if [ ! -s "$OUT/framework-attrs.txt" ]; then
  aapt dump resources "$FRAMEWORK" 2>/dev/null \
    | sed -n 's/.*spec resource 0x01[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$OUT/framework-attrs.txt"
fi

S_ARGS=() PKGS=() R_TXTS=()
for aar in "$AAR_DIR"/*.aar; do
  n=$(basename "$aar" .aar)
  d="$OUT/aar/$n"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES_DIR" -x 'META-INF/*' '*/module-info.class' 'module-info.class' 2>/dev/null || true
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # every AAR package gets an R class: its classes may read R fields even without res of its own
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -s "$d/R.txt" ] && R_TXTS+=("$d/R.txt")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    python3 "$HERE/aar_res_filter.py" "$d/res" "$OUT/res/$n" "$OUT/framework-attrs.txt" "$MAX_SDK"
    S_ARGS+=(-S "$OUT/res/$n")
  fi
done

# the app's own res goes through the same filter; aapt v1 knows no res/navigation folder,
# so each graph moves to res/xml and res/values gets <item type="navigation" name="g">@xml/g</item>,
# which keeps R.navigation.g (and @navigation/g in layouts) and resolves to the same XML file
APP_ARGS=()
if [ -d "$APP_RES" ]; then
  python3 "$HERE/aar_res_filter.py" "$APP_RES" "$OUT/res/_app" "$OUT/framework-attrs.txt" "$MAX_SDK"
  aliases=""
  for nd in "$OUT/res/_app"/navigation*; do
    [ -d "$nd" ] || continue
    xd="$OUT/res/_app/xml${nd##*/navigation}"
    mkdir -p "$xd"
    for f in "$nd"/*.xml; do
      g=$(basename "$f" .xml)
      [ -e "$xd/$g.xml" ] && { echo "build-res.sh: res/xml/$g.xml and a navigation graph $g clash" >&2; exit 1; }
      mv "$f" "$xd/$g.xml"
      aliases="$aliases  <item type=\"navigation\" name=\"$g\">@xml/$g</item>
"
    done
    rm -rf "$nd"
  done
  if [ -n "$aliases" ]; then
    mkdir -p "$OUT/res/_app/values"
    printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' "$aliases" > "$OUT/res/_app/values/zz_navigation_aliases.xml"
  fi
  APP_ARGS+=(-S "$OUT/res/_app")
fi
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# aapt links against API 29: a copy of the manifest without the android: attributes newer than that
# (android:dataExtractionRules); Robolectric reads the manifest itself
python3 - "$APP_MANIFEST" "$OUT/framework-attrs.txt" "$OUT/AndroidManifest.xml" <<'PY'
import re, sys
known = set(open(sys.argv[2]).read().split())
xml = open(sys.argv[1]).read()
xml = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', xml)
open(sys.argv[3], 'w').write(xml)
PY

# the app's res comes first: with aapt v1 the first -S wins, the others are overlays
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK" "${APP_ARGS[@]}" "${S_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" -J "$OUT/r" -F "$OUT/resources.ap_"

# styleable entries for framework attrs newer than framework-res (ColorStateListItem_android_lStar)
python3 "$HERE/fix_r_styleables.py" "$OUT/r" "$OUT/framework-attrs.txt" "${R_TXTS[@]}"

if [ "$KEEP_APP_R" = true ]; then
  app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)
  rm -f "$OUT/r/${app_pkg//.//}/R.java"
fi

cat > "$TEST_CONFIG" <<EOF
android_merged_manifest=$(realpath "$APP_MANIFEST")
android_resource_apk=$(realpath "$OUT/resources.ap_")
android_merged_assets=$(realpath -m "$APP_ASSETS")
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)
EOF
echo "build-res.sh: $(ls "$AAR_DIR"/*.aar | wc -l) AARs, ${#S_ARGS[@]} -S args, R for $(find "$OUT/r" -name R.java | wc -l) packages"
