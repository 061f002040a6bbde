#!/usr/bin/env bash
# Runs in Maven's initialize phase (pom.xml). Prepares what Maven itself can't:
#  1. the AndroidX/Compose AARs of tools/closure.txt, their classes merged into target/libs/*.jar
#     and their resources extracted (once; delete target/libs to redo it);
#  2. R for the app and every library, and the resource APK Robolectric loads (aapt);
#  3. target/sources and target/stubs: src/main/java and stubs/ without the files listed in
#     tools/left-out.txt (paths under src/main/java, or stubs/...);
#  4. the native stand-ins of stubs/native, built with gcc into target/native.
# `tools/prepare.sh libs` does step 1 alone: tools/mvn runs it before Maven, which needs the jars.
set -euo pipefail
cd "$(dirname "$0")/.."
L=target/libs
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if [ ! -f $L/.done ]; then
  rm -rf $L && mkdir -p $L/aars $L/main $L/test $L/res
  deps=$(awk '$4=="aar"{printf "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>",$1,$2,$3}' tools/closure.txt)
  echo "<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aars</artifactId><version>1</version><packaging>pom</packaging><dependencies>$deps</dependencies></project>" > $L/aar-pom.xml
  mvn -q -f $L/aar-pom.xml dependency:copy-dependencies -DoutputDirectory=aars
  for f in $L/aars/*.aar; do
    n=$(basename "$f" .aar)
    dest=$L/main; case $n in monitor-*) dest=$L/test;; esac
    if unzip -l "$f" classes.jar >/dev/null 2>&1; then
      unzip -p "$f" classes.jar > $L/c.jar
      (cd $dest && unzip -qqo ../c.jar -x META-INF/MANIFEST.MF || [ $? = 11 ])
    fi
    if unzip -Z1 "$f" 'res/*' >/dev/null 2>&1; then
      mkdir -p $L/res/$n && (cd $L/res/$n && unzip -qo ../../aars/$n.aar 'res/*')
      unzip -p "$f" AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2 > $L/res/$n/package
    fi
  done
  rm -f $L/c.jar
  (cd $L/main && zip -qr ../androidx-aars.jar .) && (cd $L/test && zip -qr ../androidx-test-aars.jar .)
  # Debian's aapt is old: <id name=".."/> becomes <item type="id" .../>; android:lStar is unknown.
  find $L/res -name '*.xml' -path '*values*' | xargs sed -i -E \
    's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\s*\/>/d'
  touch $L/.done
fi
[ "${1:-}" = libs ] && exit 0

rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
S=""; for d in $L/res/*/res; do S="$S -S $d"; done
packages=$(cat $L/res/*/package | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id --custom-package app.dallavex.android \
  --extra-packages "$packages" -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I $FRAMEWORK -F target/app.ap_ -J target/generated-sources/r

rm -rf target/sources target/stubs && mkdir -p target/sources target/stubs
cp -as "$PWD/src/main/java/." target/sources/
cp -as "$PWD/stubs/." target/stubs/
{ grep -vE '^\s*(#|$)' tools/left-out.txt || true; } | sed -E 's/\s.*//; s#^stubs/#../stubs/#' | (cd target/sources && xargs -r rm -f)

mkdir -p target/native
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
for c in stubs/native/*.c; do
  [ -e "$c" ] || continue
  gcc -shared -fPIC -O1 -I"$jdk/include" -I"$jdk/include/linux" -o "target/native/lib$(basename "$c" .c).so" "$c"
done
