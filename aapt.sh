#!/bin/bash
# Run by Maven (antrun, generate-sources) after dependency:copy-dependencies has put every AAR in target/aar/.
# AAR classes -> target/classes; all AAR res + src/main/res -> aapt -> R.java (app + every library package)
# and target/resources.ap_; then the test_config.properties that Robolectric's binary resource mode reads.
set -euo pipefail
NO_RES="material"   # AARs (artifactIds) whose classes are used but whose res are not linked
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/assets
S=(-S src/main/res); PKGS=()
for aar in $T/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"
  unzip -qo "$aar" classes.jar 'libs/*' AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  name=$(basename "$d"); [[ " $NO_RES " == *" ${name%%-[0-9]*} "* ]] && continue
  [ -d "$d/res" ] || continue
  # AARs are made for aapt2; three rewrites make them acceptable to Debian's aapt (v1):
  # <id name=".."/> shorthand, re-declared formats of android: attrs, @id/ refs to ids not yet defined
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  S+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf $T/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.example.aichatbot.aichatassistant
PROPS
