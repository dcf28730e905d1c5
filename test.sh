#!/bin/sh
# Unpacks AAR classes and packs resources into lib/, then tests.
set -e
mkdir -p lib
cd lib
tar xzf $(npm pack -q react-native@0.59.10) --strip-components=7 --wildcards '*.aar'
for a in com.android.support:support-compat:28.0.0 androidx.test:monitor:1.8.0; do
  mvn -q dependency:copy -Dartifact=$a:aar -DoutputDirectory=.
done
for f in *.aar; do unzip -p $f classes.jar > ${f%-*}.jar; done
cd ..
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F lib/res.apk
mvn -B test
