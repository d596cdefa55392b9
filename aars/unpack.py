#!/usr/bin/env python3
"""Unpacks the copied AARs (target/aars): classes.jar and libs/*.jar go into target/classes, each
res/ into target/aar-res/<name> (mended where Debian's aapt v1 can't read it), and each AAR's package
into target/aar-packages.txt, for the app module's aapt step."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
res_root = os.path.join(target, "aar-res")
shutil.rmtree(res_root, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
packages = []

def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            meta = name.upper().startswith("META-INF/") and not name.startswith("META-INF/services/")
            if name.endswith("/") or meta and not name.endswith(".kotlin_module"):
                continue
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(name))

def mend(xml):
    xml = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', xml)
    xml = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', xml)
    xml = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', xml)
    xml = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', xml)
    xml = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', xml)
    xml = re.sub(r'\s*android:lStar="[^"]*"', '', xml)
    for tag in ("macro", "overlayable", "staging-public-group"):
        xml = re.sub(r'<%s\b.*?</%s>' % (tag, tag), '', xml, flags=re.S)
        xml = re.sub(r'<%s\b[^>]*/>' % tag, '', xml)
    return xml

for aar in sorted(os.listdir(os.path.join(target, "aars"))):
    if not aar.endswith(".aar"):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                unjar(z.read(entry))
            elif entry.startswith("res/") and not entry.endswith("/"):
                path = os.path.join(res_root, name, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = z.read(entry)
                if entry.endswith(".xml"):
                    data = mend(data.decode("utf-8")).encode("utf-8")
                with open(path, "wb") as f:
                    f.write(data)
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        if os.path.isdir(os.path.join(res_root, name, "res")) or "R.txt" in z.namelist() and z.read("R.txt").strip():
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

with open(os.path.join(target, "aar-packages.txt"), "w") as f:
    f.write("\n".join(sorted(set(packages))) + "\n")
