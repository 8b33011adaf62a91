#!/usr/bin/env python3
"""Android steps that Maven runs in generate-sources (there is no Android SDK or Gradle here).

- unpacks every AAR that maven-dependency-plugin copied to target/aars, puts its classes into
  target/classes (so they are on every compile and test class path) and keeps its res/;
- mirrors src/main/java into target/sources, leaving out the files named in pom.xml's left.out;
- runs Debian's aapt over the app's res/ and the AARs' res/: R for com.velvenex.isquad and
  com.velvenex.isquadstyling, a small R for each library package, and target/resources.ap_;
- writes com/android/tools/test_config.properties, which Robolectric reads.

Usage: prepare.py <basedir> <framework-res.apk> <left.out>
"""
import os, re, shutil, subprocess, sys, zipfile

base, framework, left_out = sys.argv[1], sys.argv[2], set(sys.argv[3].split())
target = os.path.join(base, "target")
aars, unpacked = os.path.join(target, "aars"), os.path.join(target, "aar")
classes, gen = os.path.join(target, "classes"), os.path.join(target, "generated-sources", "r")
APP_PACKAGES = ["com.velvenex.isquad", "com.velvenex.isquadstyling"]


def patch_res(res):
    """aapt v1 rejects a few things that newer AAR resources hold."""
    for root, _, files in os.walk(res):
        for name in files:
            path = os.path.join(root, name)
            if not name.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            if os.path.basename(root).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def stubbed_classes():
    """Classes that stubs/ replaces (the served ones can't run on this host): not unpacked."""
    names = set()
    for root, _, files in os.walk(os.path.join(base, "stubs")):
        for name in files:
            if name.endswith((".kt", ".java")):
                names.add(os.path.relpath(os.path.join(root, name.rsplit(".", 1)[0]), os.path.join(base, "stubs")))
    return names


def unpack_aars():
    libraries = []  # (package, res dir or None, R.txt path)
    stubbed = stubbed_classes()
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(os.listdir(aars)):
        if not aar.endswith(".aar"):
            continue
        out = os.path.join(unpacked, aar[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(aars, aar)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist()
                                              if (not n.startswith("META-INF/") or n.endswith(".kotlin_module"))
                                              and n.split("$")[0].removesuffix(".class") not in stubbed])
            if os.path.isdir(os.path.join(out, "res")):
                patch_res(os.path.join(out, "res"))
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, "res")
        libraries.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                          os.path.join(out, "R.txt")))
    return libraries


def mirror_sources():
    src, dst = os.path.join(base, "src", "main", "java"), os.path.join(target, "sources")
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in left_out:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(root, name), os.path.join(dst, rel))


def read_symbols(path):
    """R.txt lines 'int[] styleable X { ... }' / 'int type name value', keyed by (type, name)."""
    symbols = {}
    if os.path.isfile(path):
        with open(path, encoding="utf-8") as f:
            for line in f:
                parts = line.split(None, 3)
                if len(parts) == 4:
                    symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, names, app):
    types = {}
    for key in sorted(names):
        if key in app:
            types.setdefault(key[0], []).append((key[1],) + app[key])
    if not types:
        return
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind, entries in sorted(types.items()):
        lines.append("    public static final class %s {" % kind)
        for name, jtype, value in entries:
            if jtype == "int[]":
                value = "{ %s }" % value.strip("{} ")
            lines.append("        public static final %s %s = %s;" % (jtype, name, value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def run_aapt(libraries):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", manifest,
               "-I", framework, "-S", os.path.join(base, "src", "main", "res")]
    for extra in ("res-styling", "res-dialogs"):  # the libraries' own resources, kept apart
        if os.path.isdir(os.path.join(base, "src", "main", extra)):
            command += ["-S", os.path.join(base, "src", "main", extra)]
    for _, res, _ in libraries:
        if res:
            command += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-J", gen, "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", target,
                "--extra-packages", ":".join(APP_PACKAGES[1:])]
    subprocess.run(command, check=True)
    app = read_symbols(os.path.join(target, "R.txt"))
    names = {}
    for package, _, rtxt in libraries:
        if package not in APP_PACKAGES and package != "de.evtevio.scanner":
            names.setdefault(package, set()).update(read_symbols(rtxt).keys())
    for package, keys in names.items():
        write_library_r(package, keys, app)


def write_test_config():
    folder = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=com.velvenex.isquad\n")


libraries = unpack_aars()
mirror_sources()
run_aapt(libraries)
write_test_config()
