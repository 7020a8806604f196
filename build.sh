#!/bin/sh -e
# Builds the APK at R.java's ids, and target/classes.
r=src/main/java/com/zalmezo/app/phonelocator/R.java
mkdir -p target/res/values target/gen
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=target
awk 'BEGIN { print "<resources>" } /final class/ { t = $5 } END { print "</resources>" }
    / int / { sub(";", ""); if (t == "style") gsub("_", ".", $4); print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>" }' $r > target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I target/android-all-*.jar -F target/phonelocator.apk -J target/gen
javac -d target/classes $r
