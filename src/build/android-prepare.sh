#!/bin/bash
# Runs at generate-sources (exec-maven-plugin). $1 = ${project.basedir}, $2 = ${project.build.directory}
# 1) stages the sources: src/main/java (less the files named in src/build/excluded.txt) and every stubs/<library>/java
#    but stubs/server, into target/src-main, which kotlinc and javac compile
# 2) unzips every AAR copied by dependency:copy-dependencies and puts its classes.jar (+ libs/*.jar) into target/classes
# 3) aapt: R.java for the app and every library package that has resources, plus a binary resource apk for Robolectric
# 4) test_config.properties for Robolectric, and a self-signed TLS keystore naming every https host in stubs/hosts
set -euo pipefail
B=$1; T=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar" "$T/generated-sources/r" "$T/src-main"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/src-main"

(cd "$B/src/main/java" && tar cf - --exclude-from=<(grep -v '^#' "$B/src/build/excluded.txt" | sed '/^$/d') .) | (cd "$T/src-main" && tar xf -)
for s in "$B"/stubs/*/java; do
  [ -d "$s" ] || continue
  [ "$s" = "$B/stubs/server/java" ] || (cd "$s" && tar cf - .) | (cd "$T/src-main" && tar xf -)
done

RES=(-S "$B/src/main/res"); PKGS=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then (cd "$T/classes" && jar xf "$j"); fi; done
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$T/classes/META-INF"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES[@]}" "${ASSETS[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/app-resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app-resources.ap_
android_custom_package=com.belnolor.shopymbuy
P
if [ ! -f "$T/tls/store.p12" ]; then
  mkdir -p "$T/tls"
  SAN=$(awk '!/^#/ && NF>1 {printf "%sdns:%s", (n++ ? "," : ""), $2}' "$B/stubs/hosts")
  keytool -genkeypair -keyalg RSA -keysize 2048 -alias store -dname CN=store.example -ext "SAN=$SAN" \
    -validity 3650 -storetype PKCS12 -keystore "$T/tls/store.p12" -storepass changeit -keypass changeit >/dev/null 2>&1
fi
