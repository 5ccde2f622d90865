#!/usr/bin/env python3
"""Gradle-like (highest version wins) closure over the Android (AAR) dependency graph,
using only POMs fetched by Maven. Prints a flat <dependency> list with '*:*' exclusions.
usage: aarlock.py roots.txt > deps.xml   (roots.txt: g:a:v[:scope] per line)"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
ANDROID_GROUPS = ('androidx.', 'com.google.accompanist', 'io.coil-kt', 'com.google.dagger', 'com.karumi',
                  'com.google.android.material', 'com.mapbox.mapboxsdk:mapbox-android-core', 'com.google.guava:listenablefuture', 'dev.chrisbanes.snapper')

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            q = {'alpha': 0, 'beta': 1, 'rc': 2}.get(re.sub(r'\d+', '', p.lower()), 0)
            out.append((1, q, p))
    out.append((1.5, 0, ''))
    return out

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in gavs)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml', 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>t</groupId><artifactId>t</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def read(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p): return None
    root = ET.parse(p).getroot()
    props = {'project.version': v, 'pom.version': v, 'version': v}
    pe = root.find(f'{NS}properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    packaging = (root.findtext(f'{NS}packaging') or 'jar').strip()
    deps = []
    cons = []
    dm = root.find(f'{NS}dependencyManagement/{NS}dependencies')
    for d in (dm if dm is not None else []):
        cv = (d.findtext(f'{NS}version') or '').strip().strip('[]()').split(',')[0]
        if cv and '$' not in cv: cons.append(((d.findtext(f'{NS}groupId') or '').strip(), (d.findtext(f'{NS}artifactId') or '').strip(), cv))
    de = root.find(f'{NS}dependencies')
    for d in (de if de is not None else []):
        f = lambda t: (d.findtext(f'{NS}{t}') or '').strip()
        if f('optional') == 'true' or f('scope') in ('test', 'provided', 'system'): continue
        ver = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), f('version'))
        ver = ver.strip('[]()').split(',')[0]
        deps.append((f('groupId'), f('artifactId'), ver, f('type') or 'jar', f('scope') or 'compile'))
    return packaging, deps, cons

def is_android(g, a): return any((g + ':' + a).startswith(x) or g.startswith(x) for x in ANDROID_GROUPS)

roots = []
for line in open(sys.argv[1]):
    line = line.split('#')[0].strip()
    if line: p = line.split(':'); roots.append((p[0], p[1], p[2], p[3] if len(p) > 3 else 'compile'))
best, scope, info, external, why, constraint = {}, {}, {}, {}, {}, {}
for g, a, v, s in roots: best[(g, a)] = v; scope[(g, a)] = s
while True:
    for k in list(best):
        if k in constraint and vkey(constraint[k][0]) > vkey(best[k]): best[k] = constraint[k][0]; why[k] = 'constraint of ' + constraint[k][1]
    todo = [(g, a, v) for (g, a), v in best.items() if (g, a, v) not in info]
    if not todo: break
    fetch(todo)
    for g, a, v in todo:
        r = read(g, a, v)
        info[(g, a, v)] = r
        if r is None: print(f'<!-- MISSING POM {g}:{a}:{v} -->', file=sys.stderr); continue
        for cg, ca, cv in r[2]:
            if (cg, ca) not in constraint or vkey(cv) > vkey(constraint[(cg, ca)][0]): constraint[(cg, ca)] = (cv, f'{g}:{a}:{v}')
        for dg, da, dv, dt, ds in r[1]:
            k = (dg, da)
            s = 'test' if scope[(g, a)] == 'test' else 'compile'
            if not is_android(dg, da) and not (os.path.exists(pom_path(dg, da, dv)) and '<packaging>aar</packaging>' in open(pom_path(dg, da, dv)).read()):   # plain Java lib: left to Maven's own transitive resolution
                if k not in external or vkey(dv) > vkey(external[k][0]): external[k] = (dv, s if k not in external else min(s, external[k][1]))
                continue
            if k not in best or vkey(dv) > vkey(best[k]): best[k] = dv; why[k] = f'{g}:{a}:{v}'
            scope[k] = 'compile' if s == 'compile' or scope.get(k) == 'compile' else 'test'
out = []
for (g, a), v in sorted(best.items()):
    r = info.get((g, a, v))
    if r is None: out.append(f'<!-- MISSING {g}:{a}:{v} -->'); continue
    packaging, deps, _ = r
    if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, *_ in deps): continue  # KMP root: metadata only
    t = 'aar' if packaging == 'aar' else 'jar'
    sc = '' if scope[(g, a)] == 'compile' else '<scope>test</scope>'
    out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency><!-- {why.get((g, a), "root")} -->')
out.append('<!-- plain Java libraries reached from the Android graph (transitive resolution by Maven) -->')
for (g, a), (v, s) in sorted(external.items()):
    if (g, a) in best: continue
    sc = '' if s == 'compile' else '<scope>test</scope>'
    out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{sc}</dependency>')
print('\n'.join(out))
