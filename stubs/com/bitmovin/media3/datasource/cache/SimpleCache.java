// Stand-in for the media engine's SimpleCache: keeps each cached resource as one file in its folder.
package com.bitmovin.media3.datasource.cache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class SimpleCache implements Cache {
    private static final Set<File> lockedFolders = new HashSet<>();

    private final File cacheDir;
    private boolean released;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        synchronized (SimpleCache.class) {
            if (!lockedFolders.add(cacheDir.getAbsoluteFile())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        // The evictor is never used here; Media3's SimpleCache asks it what to drop as content is
        // added.
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static synchronized boolean isCacheFolderLocked(File cacheFolder) {
        return lockedFolders.contains(cacheFolder.getAbsoluteFile());
    }

    @Override
    public synchronized File getCachedFile(String key) {
        File file = fileFor(key);
        return file.isFile() ? file : null;
    }

    @Override
    public synchronized File startFile(String key) {
        cacheDir.mkdirs();
        try {
            return File.createTempFile(name(key), ".tmp", cacheDir);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void commitFile(String key, File file) {
        File target = fileFor(key);
        target.delete();
        if (!file.renameTo(target)) {
            file.delete();
        }
    }

    @Override
    public synchronized void j(String key) {
        fileFor(key).delete();
    }

    @Override
    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        synchronized (SimpleCache.class) {
            lockedFolders.remove(cacheDir.getAbsoluteFile());
        }
    }

    private File fileFor(String key) {
        return new File(cacheDir, name(key) + ".exo");
    }

    private static String name(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
