"""Rewrites an AAR's res files into forms that Debian's (older) aapt reads: <id name=.../> becomes
<item type="id" .../>; each @macro/x reference takes the macro's value and <macro> entries go; an attr listed
twice in one declare-styleable keeps its first entry; android: attrs lose a format they can't redefine; layouts
refer to ids with @+id so that forward references resolve; folders for API levels above the framework's (29)
go; a styleable's android: attr that the framework lacks becomes an app attr android_NAME, which keeps the
index field the library reads. Usage: fix-library-res.py RES_DIR"""
import os, re, shutil, sys

def fix_styleable(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and a.group(1) in seen and line.strip().endswith('/>'):
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)

for d in os.listdir(sys.argv[1]):
    v = re.search(r'-v(\d+)$', d)
    if v and int(v.group(1)) > 29:
        shutil.rmtree(os.path.join(sys.argv[1], d))
NEWER_ANDROID_ATTRS = ('lStar',)
paths = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
macros = {}
for p in paths:
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[name] = value.strip()
for p in paths:
    folder = os.path.basename(os.path.dirname(p))
    t = open(p, encoding='utf-8').read()
    n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    if folder.startswith('values'):
        n = re.sub(r'<id name=', '<item type="id" name=', n)
        n = re.sub(r'<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>', '', n, flags=re.S)
        n = re.sub(r'<declare-styleable\b.*?</declare-styleable>', fix_styleable, n, flags=re.S)
        n = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', n)
        for a in NEWER_ANDROID_ATTRS:
            n = n.replace('<attr name="android:%s"/>' % a, '<attr name="android_%s" format="float"/>' % a)
        n = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
    elif folder.startswith('layout'):
        n = n.replace('"@id/', '"@+id/')
    if n != t:
        open(p, 'w', encoding='utf-8').write(n)
