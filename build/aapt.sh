#!/usr/bin/env bash
# Unpacks every AAR (AAR_DIR/main, AAR_DIR/test), puts their classes with the app's and the
# tests' classes, links the app's resources with the AARs' into app.ap_, the resource table
# Robolectric loads, writes an R for each library package, and tells Robolectric where all is.
# The app's own R is the committed R.java: res/values/public.xml pins its ids.
# Usage: aapt.sh AAR_DIR FRAMEWORK_RES_APK TARGET_DIR
set -euo pipefail
aars=$1 framework=$2 target=$3
base=$(cd "$(dirname "$0")/.." && pwd)
app=com.ralroren.correctspellinglearnlanguages

for kind in main:classes test:test-classes; do
  mkdir -p "$target/${kind#*:}"
  for aar in "$aars/${kind%%:*}"/*.aar; do
    rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
    unzip -qo "${aar%.aar}/classes.jar" -d "$target/${kind#*:}"
  done
done

res=(-S "$base/src/main/res")
for d in "$aars"/main/*/res; do
  [ -d "$d" ] && res+=(-S "$d")
done
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aapt"
mkdir -p "$gen" "$target/aapt" "$target/test-classes/com/android/tools"

# Every R of one run holds every resource with the same ids, so one R is written and then
# copied under each library package that has resources (a non-empty R.txt).
aapt package -f -m --auto-add-overlay --no-crunch --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$base/src/main/assets" \
  -I "$framework" -F "$target/app.ap_" -J "$target/aapt" --custom-package androidx.appcompat
for m in "$aars"/main/*/AndroidManifest.xml; do
  [ -s "$(dirname "$m")/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n 1)
  [ "$pkg" = "$app" ] && continue
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package androidx\.appcompat;/package $pkg;/" "$target/aapt/androidx/appcompat/R.java" > "$gen/${pkg//.//}/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=$app
PROPS
