package com.pelviza.androiddev.cropimages.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a collage choice: id selects the layout and layout-param case, limit
 * is how many image slots are wired for touch.
 */
public class Collagetype implements Parcelable{

    private int id;
    private int photo;
    private int limit;


    public Collagetype(int id, int photo, int limit) {
        this.id = id;
        this.photo = photo;
        this.limit = limit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here (id, limit, photo) differs from the constructor's argument order;
        // the Parcel constructor below must read in this same order or limit and photo swap.
        dest.writeInt(this.id);
        dest.writeInt(this.limit);
        dest.writeInt(this.photo);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    public Collagetype (Parcel in){
        this.id = in.readInt();
        this.limit = in.readInt();
        this.photo = in.readInt();
    }

    public static final Parcelable.Creator<Collagetype> CREATOR = new Parcelable.Creator<Collagetype>(){
        @Override
        public Collagetype createFromParcel(Parcel source) {
            return new Collagetype(source);
        }

        @Override
        public Collagetype[] newArray(int size) {
            return new Collagetype[size];
        }
    };
}
