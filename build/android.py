#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin).

  aars TARGET                   unzip TARGET/aars/*.aar into TARGET/aar/<name>/, merge their classes into TARGET/classes
  res ROOT TARGET LIBS M2       compile res/ with Debian's aapt2 (ids pinned to R.java), link with the AARs' res,
                                write the R classes of the libraries and of com.cyrivia.ads, and Robolectric's test config;
                                M2 is the local Maven repository, which holds android-all
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP = "com.cyrivia.coinsnap_coinidentifier"


def aars(target):
    out = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    for f in sorted(os.listdir(os.path.join(target, "aars"))):
        d = os.path.join(out, f[:-4])
        if not os.path.exists(os.path.join(d, "AndroidManifest.xml")):
            zipfile.ZipFile(os.path.join(target, "aars", f)).extractall(d)
        jars = [os.path.join(d, "classes.jar")]
        if os.path.isdir(os.path.join(d, "libs")):
            jars += [os.path.join(d, "libs", j) for j in os.listdir(os.path.join(d, "libs")) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    z.extractall(classes, [n for n in z.namelist()
                                           if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])


def read_r_java(path):
    """(type, name) -> id from the hand-made R.java."""
    ids, kind = {}, None
    for line in open(path):
        m = re.search(r"public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"public static int (\w+) = (\d+);", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def symbols(res):
    """(type, name) of every resource a res/ folder defines."""
    out = set()
    for d in os.listdir(res):
        kind = d.split("-")[0]
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if kind == "values":
                for t, n in re.findall(r'<(\w[\w-]*)[^>]*?\bname="([^"]+)"', open(p, encoding="utf-8").read()):
                    if t == "item":
                        continue
                    t = {"declare-styleable": "styleable", "string-array": "array", "integer-array": "array"}.get(t, t)
                    if t in ("attr", "string", "color", "dimen", "style", "bool", "integer", "array", "styleable", "plurals", "drawable", "id"):
                        out.add((t, n.replace(".", "_")))
                for m in re.finditer(r'<item\b([^>]*)>', open(p, encoding="utf-8").read()):
                    a = dict(re.findall(r'(\w+)="([^"]*)"', m.group(1)))
                    if "type" in a and "name" in a:
                        out.add((a["type"], a["name"]))
            else:
                out.add((kind, f.split(".")[0]))
                if f.endswith(".xml"):
                    for n in re.findall(r'"@\+id/(\w+)"', open(p, encoding="utf-8").read()):
                        out.add(("id", n))
    return out


def prepare_lib_res(src, dst):
    """Copy an AAR's res/ for Debian's aapt2: drop folders for API 30+ (framework-res here is API 29) and inline
    @macro references, which that aapt2 does not know."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for d in os.listdir(src):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(src, d)):
                for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(src, d, f), encoding="utf-8").read()):
                    macros[n] = v
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d))
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            if f.endswith(".xml"):
                s = open(p, encoding="utf-8").read()
                if macros:
                    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
                    for _ in range(3):
                        s = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], s)
                open(os.path.join(dst, d, f), "w", encoding="utf-8").write(s)
            else:
                shutil.copy(p, os.path.join(dst, d, f))


def aapt2(*args, fail=True):
    r = subprocess.run(["aapt2"] + list(args), capture_output=True, text=True)
    if r.returncode and fail:
        sys.exit("aapt2 " + " ".join(args[:3]) + "\n" + r.stdout + r.stderr)
    return r.returncode, r.stdout + r.stderr


def framework_extra(work, missing, android_all):
    """A second framework package (id 0x01) declaring the framework symbols newer than framework-res.apk (API 29)
    that the libraries use, with their SDK 35 ids read from android-all's android.R classes."""
    ids = {}
    for kind in sorted({k for k, _ in missing}):
        out = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$" + kind],
                             capture_output=True, text=True).stdout
        for n, v in re.findall(r"public static final int (\w+) = (-?\d+);", out):
            ids[(kind, n)] = int(v) & 0xffffffff
    d = os.path.join(work, "fwx")
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, "res", "values"))
    defs, pubs = [], []
    for kind, n in sorted(missing):
        if kind == "attr":
            defs.append('<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>' % n)
        elif kind == "color":
            defs.append('<color name="%s">#ff808080</color>' % n)
        elif kind == "dimen":
            defs.append('<dimen name="%s">0dp</dimen>' % n)
        else:
            defs.append('<item type="%s" name="%s"/>' % (kind, n))
        pubs.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, n, ids[(kind, n)]))
    open(os.path.join(d, "res", "values", "values.xml"), "w").write("<resources>\n%s\n%s\n</resources>\n" % ("\n".join(defs), "\n".join(pubs)))
    open(os.path.join(d, "AndroidManifest.xml"), "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    aapt2("compile", "--dir", os.path.join(d, "res"), "-o", os.path.join(d, "res.zip"))
    aapt2("link", "-o", os.path.join(d, "fwx.apk"), "--manifest", os.path.join(d, "AndroidManifest.xml"),
          os.path.join(d, "res.zip"))
    return os.path.join(d, "fwx.apk")


def write_r(path, package, entries, styleables):
    lines = ["package %s;\n\npublic final class R {" % package]
    kinds = sorted({k for k, _ in entries} | ({"styleable"} if styleables else set()))
    for kind in kinds:
        lines.append("  public static final class %s {" % kind)
        for (k, n), v in sorted(entries.items()):
            if k == kind:
                lines.append("    public static int %s = 0x%08x;" % (n, v))
        if kind == "styleable":
            for n, (ids, attrs) in sorted(styleables.items()):
                lines.append("    public static int[] %s = { %s };" % (n, ", ".join("0x%08x" % i for i in ids)))
                for i, a in enumerate(attrs):
                    lines.append("    public static int %s_%s = %d;" % (n, a, i))
        lines.append("  }")
    lines.append("}\n")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines))


def res(root, target, libs, m2):
    android_all = os.path.join(m2, "org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar")
    work = os.path.join(target, "res")
    os.makedirs(work, exist_ok=True)
    compiled = []
    lib_pkgs = []  # (package, symbol set)
    for name in sorted(os.listdir(os.path.join(libs, "aar"))):
        d = os.path.join(libs, "aar", name)
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
        syms = set()
        if os.path.exists(os.path.join(d, "R.txt")):
            for line in open(os.path.join(d, "R.txt")):
                p = line.split()
                if len(p) >= 3:
                    syms.add((p[1], p[2]))
        if syms:
            lib_pkgs.append((pkg, syms))
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            prepared = os.path.join(work, "lib", name)
            zip_ = os.path.join(work, name + ".zip")
            stamp = os.path.join(d, "res")
            if not os.path.exists(zip_) or os.path.getmtime(zip_) < os.path.getmtime(stamp):
                prepare_lib_res(os.path.join(d, "res"), prepared)
                aapt2("compile", "--dir", prepared, "-o", zip_)
            compiled.append(zip_)
    ads_res = os.path.join(root, "src", "ads", "res")
    if os.path.isdir(ads_res):
        aapt2("compile", "--dir", ads_res, "-o", os.path.join(work, "ads.zip"))
        compiled.append(os.path.join(work, "ads.zip"))
        lib_pkgs.append(("com.cyrivia.ads", symbols(ads_res)))
    app_res = os.path.join(root, "src", "main", "res")
    aapt2("compile", "--dir", app_res, "-o", os.path.join(work, "app.zip"))
    compiled.append(os.path.join(work, "app.zip"))

    # Pin every resource the app defines to the id R.java gives it.
    rjava = read_r_java(os.path.join(root, "src", "main", "java", *APP.split("."), "R.java"))
    defined = symbols(app_res)
    styles = {}  # R.java's name of a style -> its dotted name in XML
    for d in [d for d in os.listdir(app_res) if d.startswith("values")]:
        for f in os.listdir(os.path.join(app_res, d)):
            for n in re.findall(r'<style name="([^"]+)"', open(os.path.join(app_res, d, f), encoding="utf-8").read()):
                styles[n.replace(".", "_")] = n
    with open(os.path.join(work, "stable-ids.txt"), "w") as f:
        for (kind, name), v in sorted(rjava.items()):
            if (kind, name) in defined:
                f.write("%s:%s/%s = 0x%08x\n" % (APP, kind, styles.get(name, name) if kind == "style" else name, v))

    apk = os.path.join(target, "resources.ap_")
    rtxt = os.path.join(work, "R.txt")
    args = ["link", "-o", apk, "-I", FRAMEWORK, "--manifest", os.path.join(root, "src", "main", "AndroidManifest.xml"),
            "--stable-ids", os.path.join(work, "stable-ids.txt"), "--output-text-symbols", rtxt,
            "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "24", "--target-sdk-version", "34"]
    for z in compiled:
        args += ["-R", z]
    code, out = aapt2(*args, fail=False)
    missing = set(re.findall(r"resource android:(\w+)/(\w+) not found", out))
    if code and missing:
        args[3:3] = ["-I", framework_extra(work, missing, android_all)]
        code, out = aapt2(*args, fail=False)
    if code:
        sys.exit("aapt2 link\n" + out)

    # R classes of the libraries (they load their own R at run time), from the linked table.
    linked, styleables = {}, {}
    for line in open(rtxt):
        p = line.split(None, 3)
        if p[0] == "int[]":
            styleables[p[2]] = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", p[3])]
        elif p[1] == "styleable":
            pass
        else:
            linked[(p[1], p[2])] = int(p[3], 16)
    attr_names = {v: n for (k, n), v in linked.items() if k == "attr"}
    framework = {}
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    for pkg, syms in lib_pkgs:
        entries = {s: linked[s] for s in syms if s in linked}
        st = {}
        for k, n in syms:
            if k == "styleable" and n in styleables:
                ids = styleables[n]
                st[n] = (ids, [attr_names.get(i) or framework_attr(i, framework, android_all) for i in ids])
        write_r(os.path.join(gen, *pkg.split("."), "R.java"), pkg, entries, st)

    # Robolectric reads the compiled resources and the manifest from this file on the test class path.
    cfg = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (os.path.join(root, "src", "main", "AndroidManifest.xml"), apk, APP))


def framework_attr(i, cache, android_all):
    """Name of a framework attr (0x0101xxxx) in a library styleable, as aapt2 writes it: android_<name>."""
    if not cache:
        out = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$attr"], capture_output=True, text=True).stdout
        for n, v in re.findall(r"public static final int (\w+) = (-?\d+);", out):
            cache[int(v)] = "android_" + n
    return cache[i]


if __name__ == "__main__":
    cmd = sys.argv[1]
    if cmd == "aars":
        aars(sys.argv[2])
    elif cmd == "res":
        res(*sys.argv[2:6])
