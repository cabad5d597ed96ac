package com.lorlelix.photoframes.model;

/**
 * One saved image: its file name and its absolute path.
 */
public class FileModel {
    private final String fileName;
    private final String filePath;

    public FileModel(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
