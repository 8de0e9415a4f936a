#!/usr/bin/env bash
# Maven runs this before compiling (see pom.xml): it unpacks the AARs onto the class paths, links
# the app's and the libraries' resources with Debian's aapt2 so that every id keeps the number
# that src/main/java/com/tt/mycalendar/R.java gives it, writes the libraries' R classes and
# Robolectric's test_config.properties, and builds the empty native library that OaidHelper loads.
set -euo pipefail
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res-flat" "$T/gen-r" "$T/lstar"
mkdir -p "$T/aar" "$T/res-flat" "$T/gen-r" "$T/classes" "$T/test-classes/com/android/tools" "$T/native" "$T/lstar/res/values"

overlays=()
packages=()
for scope in aars test-aars; do
  dest=$T/classes
  [ "$scope" = test-aars ] && dest=$T/test-classes
  for aar in "$T/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$dest" -x module-info.class 'META-INF/versions/*' META-INF/MANIFEST.MF 2>/dev/null
    done
    [ "$scope" = aars ] || continue
    if [ -d "$dir/res" ]; then
      aapt2 compile --dir "$dir/res" -o "$T/res-flat/$name.flata"
      overlays+=(-R "$T/res-flat/$name.flata")
    fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
  done
done

# android:attr/lStar (API 31) is missing from Debian's framework-res (API 29): a one-attribute
# "android" package supplies it at its real id.
cat > "$T/lstar/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$T/lstar/res/values/values.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt2 compile --dir "$T/lstar/res" -o "$T/lstar/res.flata"
aapt2 link -x -o "$T/lstar/lstar.apk" --manifest "$T/lstar/AndroidManifest.xml" "$T/lstar/res.flata"

# One line per R.java field, e.g. "com.tt.mycalendar:layout/item_calendar = 0x7f0c0052".
awk '/final class/ { type = $5 }
     type != "styleable" && $4 == "int" && $6 == "=" {
       value = $7; sub(";", "", value); name = $5
       if (type == "style") gsub("_", ".", name)
       printf "com.tt.mycalendar:%s/%s = 0x%08x\n", type, name, value
     }' src/main/java/com/tt/mycalendar/R.java > "$T/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$T/res-flat/app.flata"
aapt2 link -o "$T/app.ap_" --manifest src/main/AndroidManifest.xml -I "$FRAMEWORK" -I "$T/lstar/lstar.apk" \
  --auto-add-overlay "${overlays[@]}" -R "$T/res-flat/app.flata" --stable-ids "$T/stable-ids.txt" \
  --java "$T/gen-r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The hand-kept R.java is the app's R class.
rm "$T/gen-r/com/tt/mycalendar/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.tt.mycalendar
PROPS

gcc -shared -fPIC -x c /dev/null -o "$T/native/libmsaoaidsec.so"
