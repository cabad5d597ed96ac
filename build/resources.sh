#!/usr/bin/env bash
# Makes the Android side of the build from the AARs that maven-dependency-plugin copied under
# target/aar (main) and target/test-aar (tests):
# - their classes go into target/classes and target/test-classes, where javac and the tests find them;
# - Debian's aapt makes R for the app and for each library package, and the resource APK;
# - Robolectric is pointed at that APK and the manifest.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
app_package=com.mountain.wilde.scenary.naturephotoframes

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for aar in $(find "$target/aar" "$target/test-aar" -name '*.aar'); do
  rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
done
find "$target/aar" -name classes.jar -exec unzip -qo {} -x 'META-INF/*' -d "$target/classes" \;
find "$target/test-aar" -name classes.jar -exec unzip -qo {} -x 'META-INF/*' -d "$target/test-classes" \;

res_args=()
packages=()
for manifest in $(find "$target/aar" -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_package
PROPS
