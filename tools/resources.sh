#!/bin/bash
# Build step run by Maven (antrun, generate-sources): unpacks the AAR dependencies, puts their
# classes in target/classes, and links their resources with the app's through Debian's aapt2 into
# target/resources.ap_, generating the R classes the AAR classes read. The committed R classes
# (com.draranor.app, and androidx.recyclerview, which is not generated) are compiled as they are:
# their ids are given to aapt2 as stable ids, so every resource gets the id they name.
set -e
T=target
mkdir -p $T/aar $T/res $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
compiled=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    # These name API 31 framework colours, which the framework-res linked against lacks.
    rm -rf "$dir"/res/values-v31 "$dir"/res/color-v31
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d $T/classes
    fi
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o $T/res/"$name".zip
        compiled+=(-R $T/res/"$name".zip)
    fi
done
# Only the jars' manifests go: their META-INF/*.kotlin_module files are what Kotlin needs.
rm -f $T/classes/META-INF/MANIFEST.MF
aapt2 compile --dir src/main/res -o $T/res/app.zip

# "public static int blue = 2131034146;" in class color gives "com.draranor.app:color/blue = 0x7f050022".
awk '/static final class/ { type = $5 }
     /public static int [A-Za-z0-9_]+ = [0-9]+;/ && $6 + 0 >= 2130706432 {
         name = $4; if (type == "style") gsub("_", ".", name)
         printf "com.draranor.app:%s/%s = 0x%08x\n", type, name, $6 + 0 }' \
    src/main/java/com/draranor/app/R.java src/main/java/androidx/recyclerview/R.java > $T/stable-ids.txt

aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
    --stable-ids $T/stable-ids.txt --java $T/generated-sources/r --output-text-symbols $T/R.txt \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.drawerlayout:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:com.google.android.material:androidx.savedstate:androidx.transition:androidx.viewpager2:com.google.android.gms.common:com.google.android.gms.ads:com.google.android.gms.ads.impl:androidx.browser \
    "${compiled[@]}" -R $T/res/app.zip
rm $T/generated-sources/r/com/draranor/app/R.java

# Robolectric's binary resources: what it loads, read from the test class path.
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.draranor.app
PROPS
