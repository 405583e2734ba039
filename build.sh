#!/bin/bash
set -e
mvn -q dependency:resolve
mkdir -p target/ids/values target/test-classes
awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class [a-z]/{t=$6} / int /{t=="style"&&gsub("_",".",$5); print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"} END{print "</resources>"}' \
  $(find src -name R.java) > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I "$(find ~/.m2 -name 'android-all-14*.jar')" -F target/res.apk
unzip -p "$(find ~/.m2 -name 'monitor*.aar')" classes.jar | (cd target/test-classes && jar x)
mvn -ntp test
