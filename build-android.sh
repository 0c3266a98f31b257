#!/usr/bin/env bash
# Run by Maven: puts the AARs' classes on the class path and has aapt make R.
set -e
cd target
mkdir -p classes r
for a in aar/*.aar; do unzip -qo $a classes.jar -d jar; unzip -qo jar/classes.jar -d classes; done
unzip -qo aar/core-1.1.0.aar 'res/*' -d core
aapt package -f -m -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res -S core/res --auto-add-overlay \
    --extra-packages androidx.core -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
javac -d classes $(find r -name R.java)
