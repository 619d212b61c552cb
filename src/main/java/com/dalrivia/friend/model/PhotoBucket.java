package com.dalrivia.friend.model;

import java.util.List;

/**
 * A device album: its name, its photos and how many there are.
 */
public class PhotoBucket {

  private String Name;
  private int Num;
  private List<Photo> PhotoList;

  public String getName() {
    return Name;
  }

  public void setName(String name) {
    Name = name;
  }

  public int getNum() {
    return Num;
  }

  public void setNum(int num) {
    Num = num;
  }

  public List<Photo> getPhotoList() {
    return PhotoList;
  }

  public void setPhotoList(List<Photo> photoList) {
    PhotoList = photoList;
  }
}
