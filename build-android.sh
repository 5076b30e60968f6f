#!/usr/bin/env bash
# Run by Maven in each app module (see ../shared/ANDROID-BUILD.md): puts the classes of the AARs that
# maven-dependency-plugin copied to target/aars on the class paths, has Debian's aapt write every
# R.java and the resource apk, and tells Robolectric where they are.
set -euo pipefail
target=$1
res=(-S src/main/res)
pkgs=
for scope in compile test; do
  out=$target/classes
  if [ $scope = test ]; then out=$target/test-classes; fi
  mkdir -p "$out"
  for aar in "$target/aars/$scope"/*.aar; do
    dir=$target/aars/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ $scope = compile ] && [ -d "$dir/res" ]; then
      res+=(-S "$dir/res")
      pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    fi
  done
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "${pkgs#:}" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
CONF
