#!/usr/bin/env python3
"""The build's AAR and resource step.

Maven puts no AAR on a class path: each AAR that the pom copies is unpacked here, and its classes.jar
(with any libs/*.jar) is extracted into the output folder (androidx.test's into the test output).
Then src/main/res and the AARs' res/ go through Debian's aapt, which also packs src/main/assets into the resource apk.

Writes R.java for the app and, with --extra-packages, for every library package, the resource apk
that Robolectric reads, and the test config that points Robolectric at it.
Debian's aapt (v1) can't read some aapt2-only forms in the AARs' res/, so a rewritten copy is linked.
usage: resources.py AAR_DIR BUILD_DIR FRAMEWORK_RES_APK CLASSES_DIR TEST_CLASSES_DIR
"""
import glob, os, re, shutil, subprocess, sys, zipfile

aar_dir, build_dir, framework, classes, test_classes = sys.argv[1:6]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
app_res = os.path.join(root, 'src/main/res')
lib_res = os.path.join(build_dir, 'aar-res')
gen_r = os.path.join(build_dir, 'generated-sources/r')
apk = os.path.join(build_dir, 'resources.ap_')
assets = os.path.join(root, 'src/main/assets')

API = 29
ID = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
MACRO = re.compile(r'<macro\s+name="([^"]+)">([^<]*)</macro>\s*')
PERCENT = re.compile(r'<dimen\s+name="([^"]+)">([0-9.]+%)</dimen>')
VERSIONED = re.compile(r'-v(\d+)(-|$)')


def rewrite_values(text, macros):
    text = ID.sub(r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>',
                  lambda m: ATTR_FORMAT.sub(r'<attr \1', m.group(0)), text, flags=re.S)
    text = MACRO.sub('', text)
    text = PERCENT.sub(r'<item name="\1" type="fraction">\2</item>', text)
    return text


def copy_library(src, dst):
    macros = {}
    for dirpath, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml'):
                for name, value in MACRO.findall(open(os.path.join(dirpath, f), encoding='utf-8').read()):
                    macros[name] = value.strip()
    for folder in sorted(os.listdir(src)):
        m = VERSIONED.search(folder)
        if m and int(m.group(1)) > API:
            continue
        for dirpath, _, files in os.walk(os.path.join(src, folder)):
            out = os.path.join(dst, os.path.relpath(dirpath, src))
            os.makedirs(out, exist_ok=True)
            for f in files:
                path = os.path.join(dirpath, f)
                if not f.endswith('.xml'):
                    shutil.copy(path, out)
                    continue
                text = open(path, encoding='utf-8').read()
                if folder.startswith('values'):
                    text = rewrite_values(text, macros)
                for name, value in macros.items():
                    text = text.replace('@macro/' + name, value)
                open(os.path.join(out, f), 'w', encoding='utf-8').write(text)


def unpack(aar, lib):
    with zipfile.ZipFile(aar) as z:
        z.extractall(lib)


def extract_classes(lib):
    """Puts the AAR's classes.jar (and libs/*.jar) into the output folder once; a marker there says it's done."""
    name = os.path.basename(lib)
    out = test_classes if name.startswith('androidx.test_') else classes
    marker = os.path.join(out, 'META-INF', 'aar', name)
    if os.path.isfile(marker):
        return
    for jar in [os.path.join(lib, 'classes.jar')] + glob.glob(os.path.join(lib, 'libs/*.jar')):
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(out, [n for n in z.namelist() if not re.match(r'META-INF/.*\.(SF|RSA|DSA)$|module-info\.class$', n)])
    os.makedirs(os.path.dirname(marker), exist_ok=True)
    open(marker, 'w').close()


def main():
    libraries, packages, ids = [], [], set()
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        lib = aar[:-4]
        if not os.path.isdir(lib) or os.path.getmtime(aar) > os.path.getmtime(lib):
            shutil.rmtree(lib, ignore_errors=True)
            unpack(aar, lib)
        extract_classes(lib)
        name = os.path.basename(lib)
        man = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.isfile(man):
            continue
        package = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        packages.append(package)
        rtxt = os.path.join(lib, 'R.txt')
        if os.path.isfile(rtxt):
            ids.update(re.findall(r'^int id (\S+) ', open(rtxt).read(), re.M))
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(lib_res, name)
            if not os.path.isdir(dst):
                copy_library(res, dst)
            libraries.append(dst)
    # every library id first, so that forward @id/ references resolve
    id_res = os.path.join(lib_res, '_ids')
    os.makedirs(os.path.join(id_res, 'values'), exist_ok=True)
    with open(os.path.join(id_res, 'values/ids.xml'), 'w') as out:
        out.write('<resources>\n' + ''.join('  <item name="%s" type="id"/>\n' % i for i in sorted(ids)) + '</resources>\n')
    # the SDK packages beside the app that read an R of their own with no source
    packages = sorted(set(packages + ['com.bratelor.core', 'com.cyteria.checkout', 'com.nortafen.sdk', 'io.pdk.pdkmobilesdkandroid']) - {'com.zaldevex.residentportal'})
    os.makedirs(gen_r, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework,
           '-J', gen_r, '-F', apk, '-S', app_res]
    for lib in libraries + [id_res]:
        cmd += ['-S', lib]
    cmd += ['--extra-packages', ':'.join(packages)]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit(r.returncode)
    cfg = os.path.join(build_dir, 'generated-test-resources/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                  'android_custom_package=com.zaldevex.residentportal\n'
                  % (manifest, apk, os.path.join(root, 'src/main/assets')))


main()
