#!/usr/bin/env bash
# Maven runs this in generate-sources (pom.xml): it puts the copied AARs' classes on the class
# paths and compiles the resources with Debian's aapt into R.java and a resource APK, which
# Robolectric finds through test_config.properties.
set -euo pipefail
t=$PWD/target
res=()
for aar in "$t"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    out=$t/test-classes
    [ -e "$t/aar/main/$name.aar" ] && out=$t/classes
    dir=$t/aar/unpacked/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ "$out" = "$t/classes" ] && [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -J "$t/generated-sources/r" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.zenralio.netherfortressfinder
END
