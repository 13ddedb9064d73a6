#!/bin/sh -e
# Unpacks AARs, links resources with aapt, then tests with Maven.
npm ci
mvn -q dependency:copy-dependencies
c=node_modules/@capacitor/android/capacitor/src/main
set -- -S src/main/res -S $c/res
p=com.getcapacitor.android
for a in target/dependency/*.aar; do
  d=target/aar/$(basename $a)
  mkdir -p $d/res target/src
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  set -- "$@" -S $d/res
  p=$p:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "$@" -I target/dependency/android-all-*.jar -A src/main/assets -A $c/assets -F target/app.apk -J target/src --extra-packages $p
cp -r $c/java/. src/main/java/. target/src
mvn -q test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
