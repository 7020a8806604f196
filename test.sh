#!/bin/sh -e
# Checks the APK against R.java.
r=src/main/java/com/zalmezo/app/phonelocator/R.java
a=target/phonelocator.apk
ids() { grep -o '\w* *= *0x\w*' $1 | tr -d ' ' | sort; }
[ "$(ids $r)" = "$(ids target/gen/R.java)" ]
aapt dump badging $a | grep -q "label='Phonelocator' icon='res/mipmap/ic_launcher.png'"
m=$(aapt dump xmltree $a AndroidManifest.xml)
for p in theme:Theme_Phonelocator roundIcon:ic_launcher_round fullBackupContent:backup_rules dataExtractionRules:data_extraction_rules; do
    echo "$m" | grep -q "android:${p%:*}(.*=@$(ids $r | sed -n "s/^${p#*:}=//p")$"
done
unzip -p $a res/raw/beep.wav | od -c -N12 | grep -q 'R   I   F   F.*W   A   V   E'
