#!/usr/bin/env bash
# Called by the pom (generate-sources): takes classes and resources out of the AAR dependencies,
# then has Debian's aapt make the R classes and the resource APK that Robolectric loads.
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
x=$target/aar-x
mkdir -p "$x" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# 1. each AAR once: its jars into target/classes, its res/ and manifest kept for aapt
for aar in "$target"/aar/*/*.aar; do
  name=$(basename "$aar" .aar); d=$x/$name
  [ -f "$target/classes/.aar/$name" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  [ -d "$d/res" ] && python3 "$base/build/fix-library-res.py" "$d/res"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' -d "$target/classes"
  done
  mkdir -p "$target/classes/.aar"; touch "$target/classes/.aar/$name"
done

# 2. resources: the app's own, then each library's (overlays), R for every package that reads one
manifest=$base/src/main/AndroidManifest.xml
res_args=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
pkgs=$(tr -d ' \r' < "$base/build/r-packages.txt" | grep -v '^#' | grep . | paste -sd: -)
for d in "$x"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && pkgs=$pkgs:$p
done
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${res_args[@]}" -I "$fw" \
  -J "$gen" --extra-packages "$pkgs" --output-text-symbols "$target" -F "$target/resources.apk"

# 3. Robolectric's binary resource mode reads the APK through test_config.properties
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.apk
android_custom_package=ru.ralvoza.financeapp
android_merged_assets=$base/src/main/assets
PROPS
