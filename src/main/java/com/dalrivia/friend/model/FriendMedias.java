/*
 * Carries one media attachment's name, path, thumbnail path and type as strings, so it can travel
 * between Android components inside a Parcel; writeToParcel and CREATOR.createFromParcel must
 * handle the four fields in the same order.
 */
package com.dalrivia.friend.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendMedias implements Parcelable{
  // 文件名
  private String FileName;
  // 文件路径
  private String FilePath;
  // 小图路径
  private String SmallImagePath;
  // 文件类型
  private String FileType;
  
  public String getFileName() {
    return FileName;
  }
  public void setFileName(String fileName) {
    FileName = fileName;
  }
  public String getFilePath() {
    return FilePath;
  }
  public void setFilePath(String filePath) {
    FilePath = filePath;
  }
  public String getSmallImagePath() {
    return SmallImagePath;
  }
  public void setSmallImagePath(String smallImagePath) {
    SmallImagePath = smallImagePath;
  }
  public String getFileType() {
    return FileType;
  }
  public void setFileType(String fileType) {
    FileType = fileType;
  }
  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A Parcel stores values by position, not by name, so this write order must match the reads in
    // createFromParcel; a new field has to go in at the same place in both methods.
    dest.writeString(FileName);
    dest.writeString(FilePath);
    dest.writeString(SmallImagePath);
    dest.writeString(FileType);
  }
  
  /**
   * Android finds the static CREATOR field by its name when it rebuilds the object;
   * createFromParcel reads the four strings back through the setters, and newArray only allocates
   * an empty array.
   */
  public static Parcelable.Creator<FriendMedias> CREATOR = new Creator<FriendMedias>() {
    
    @Override
    public FriendMedias[] newArray(int size) {
      return new FriendMedias[size];
    }
    
    @Override
    public FriendMedias createFromParcel(Parcel source) {
      FriendMedias friendMedias = new FriendMedias();
      friendMedias.setFileName(source.readString());
      friendMedias.setFilePath(source.readString());
      friendMedias.setSmallImagePath(source.readString());
      friendMedias.setFileType(source.readString());
      return friendMedias;
    }
  };
}
