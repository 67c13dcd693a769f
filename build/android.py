"""Build steps for the Android parts (called by build/prepare.sh).

fix-res AARS FRAMEWORK   rewrite the AARs' resources that aapt v1 cannot read (they were made for aapt2)
r-classes R.TXT AARS PACKAGES OUT   write R.java for the app's packages and for each library with an R.txt
sources SRC LEFT_OUT OUT   copy the sources that are built: all of SRC but the files that LEFT_OUT lists
"""
import os, re, shutil, subprocess, sys

MAX_API = 34  # the newest framework given to aapt with -I


def fix_res(aars, framework):
    done = os.path.join(aars, '.fixed')
    if os.path.exists(done):
        return
    dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    known = set(re.findall(r'spec resource 0x01\w+ android:(\w+/[\w.]+)', dump))
    for lib in sorted(os.listdir(aars)):
        res = os.path.join(aars, lib, 'res')
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            m = re.search(r'-v(\d+)$', folder)
            if m and int(m.group(1)) > MAX_API:
                shutil.rmtree(os.path.join(res, folder))
        macros = {}
        for folder in os.listdir(res):
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                if folder.startswith('values') and name.endswith('.xml'):
                    for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
                        macros[k] = v
        for folder in os.listdir(res):
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                if not name.endswith('.xml'):
                    continue
                text = open(path, encoding='utf-8').read()
                new = text
                for _ in range(5):
                    new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
                if folder.startswith('values'):
                    new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
                    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                    new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                    new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
                    new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                 r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                    # styleable entries and style items naming android: attributes the framework lacks
                    new = re.sub(r'<attr name="android:(\w+)"\s*/>',
                                 lambda m: m.group(0) if 'attr/' + m.group(1) in known else '', new)
                    new = re.sub(r'<item name="android:(\w+)">[^<]*</item>',
                                 lambda m: m.group(0) if 'attr/' + m.group(1) in known else '', new)
                else:
                    new = new.replace('"@id/', '"@+id/')
                    new = re.sub(r'\s+android:(\w+)="[^"]*"',
                                 lambda m: m.group(0) if 'attr/' + m.group(1) in known else '', new)
                if new != text:
                    open(path, 'w', encoding='utf-8').write(new)
    open(done, 'w').close()


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(out, package, symbols, keys, final):
    by_type = {}
    for key in keys:
        by_type.setdefault(key[0], []).append(key)
    mod = 'public static final' if final else 'public static'
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('    public static final class %s {' % rtype)
        for key in by_type[rtype]:
            kind, value = symbols[key]
            lines.append('        %s %s %s = %s;' % (mod, kind, key[1], value))
        lines.append('    }')
    lines.append('}')
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def r_classes(r_txt, aars, packages, out):
    symbols = read_symbols(r_txt)
    if os.path.isdir(out):
        shutil.rmtree(out)
    for package in [l.strip() for l in open(packages) if l.strip() and not l.startswith('#')]:
        write_r(out, package, symbols, sorted(symbols), True)
    libraries = {}
    for lib in sorted(os.listdir(aars)):
        lib_r = os.path.join(aars, lib, 'R.txt')
        manifest = os.path.join(aars, lib, 'AndroidManifest.xml')
        if not os.path.isfile(lib_r) or os.path.getsize(lib_r) == 0 or not os.path.isfile(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        libraries.setdefault(package, set()).update(k for k in read_symbols(lib_r) if k in symbols)
    for package, keys in libraries.items():
        write_r(out, package, symbols, sorted(keys), False)


def sources(src, left_out, out):
    skip = {l.strip() for l in open(left_out) if l.strip() and not l.startswith('#')}
    if os.path.isdir(out):
        shutil.rmtree(out)
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if rel not in skip:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))


if __name__ == '__main__':
    {'fix-res': fix_res, 'r-classes': r_classes, 'sources': sources}[sys.argv[1]](*sys.argv[2:])
