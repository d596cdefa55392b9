#!/usr/bin/env python3
"""Packs the app's resources with Debian's aapt v1: src/main/res over the AARs' res, the assets, and
the manifest, into target/resources.ap_; writes the R classes of the manifest package, of the app
packages that have no hand-kept R.java, and of the AARs; points Robolectric at the result."""
import os, subprocess, sys

main, aars, target = sys.argv[1:4]
gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
own = ["com.zaltevio.mall.module_circle", "com.donkingliang.imageselector", "com.evrevex.imagezoom",
       "com.bigkoo.pickerview"]
with open(os.path.join(aars, "aar-packages.txt")) as f:
    packages = own + [p for p in f.read().split() if p]
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(main, "AndroidManifest.xml"), "-S", os.path.join(main, "res"),
       "-S", os.path.join(os.path.dirname(os.path.abspath(__file__)), "res-pins")]
res_root = os.path.join(aars, "aar-res")
for name in sorted(os.listdir(res_root)):
    cmd += ["-S", os.path.join(res_root, name, "res")]
if os.path.isdir(os.path.join(main, "assets")):
    cmd += ["-A", os.path.join(main, "assets")]
apk = os.path.join(target, "resources.ap_")
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
        "--extra-packages", ":".join(packages), "--output-text-symbols", target, "-F", apk]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zaltevio.mall.heicang\n"
            % (apk, os.path.join(main, "AndroidManifest.xml")))
