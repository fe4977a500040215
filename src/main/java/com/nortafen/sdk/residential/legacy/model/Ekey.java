/*
 * Holds the details of an electronic key for one lock and lets them pass between Android
 * components as a Parcel: the lock's UUID, name, permission type, email, message, and start and
 * end schedule strings. Every setter stores its value and then pushes the whole object to a
 * PublishSubject owned by this instance, so observers see each edit as it happens. The lock UUID
 * is fixed at construction and has no setter.
 */
package com.nortafen.sdk.residential.legacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.subjects.PublishSubject;

import java.util.UUID;

/**
 * Object representing Ekeys and their parcelable fields.
 */
public class Ekey implements Parcelable {

    /**
     * Final and set once by either constructor, so no change to it is ever emitted.
     */
    private final UUID lockId;
    private String lockName;
    private String permissionType;
    private String email;
    private String message;
    /**
     * These defaults apply only to objects built with the UUID constructor; the Parcel constructor
     * replaces both with the parcelled values.
     */
    private String start = "0 0 * * 0|1|2|3|4|5|6 *";
    private String end = "59 23 * * 0|1|2|3|4|5|6 *";
    /**
     * Not written to the Parcel, so each instance, including one rebuilt from a Parcel, gets its
     * own new subject; subscribers of the original see no edits made to the copy.
     */
    private PublishSubject<Ekey> observable;

    protected Ekey(Parcel in) {
        // Reads must follow the exact order of writeToParcel; reordering either side would put
        // values into the wrong fields.
        lockId = (UUID) in.readSerializable();
        lockName = in.readString();
        permissionType = in.readString();
        email = in.readString();
        message = in.readString();
        start = in.readString();
        end = in.readString();
        observable = PublishSubject.create();
    }

    public Ekey(UUID lockId) {
        this.lockId = lockId;
        observable = PublishSubject.create();
    }

    public static final Creator<Ekey> CREATOR = new Creator<Ekey>() {
        @Override
        public Ekey createFromParcel(Parcel in) {
            return new Ekey(in);
        }

        @Override
        public Ekey[] newArray(int size) {
            return new Ekey[size];
        }
    };

    public String getEmail() {
        return email;
    }

    public String getEnd() {
        return end;
    }

    public UUID getLockId() {
        return lockId;
    }

    public String getLockName() {
        return lockName;
    }

    public String getMessage() {
        return message;
    }

    public PublishSubject<Ekey> getObservable() {
        return observable;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public String getStart() {
        return start;
    }

    public void setEmail(String email) {
        this.email = email;
        // A PublishSubject delivers only to current subscribers, so edits made before subscribing
        // are not replayed.
        observable.onNext(this);
    }

    public void setEnd(String end) {
        this.end = end;
        observable.onNext(this);
    }

    public void setLockName(String name) {
        this.lockName = name;
        observable.onNext(this);
    }

    public void setMessage(String message) {
        this.message = message;
        observable.onNext(this);
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
        observable.onNext(this);
    }

    public void setStart(String start) {
        this.start = start;
        observable.onNext(this);
    }

    @Override
    public int describeContents() {
        // None of the parcelled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(lockId);
        dest.writeString(lockName);
        dest.writeString(permissionType);
        dest.writeString(email);
        dest.writeString(message);
        dest.writeString(start);
        dest.writeString(end);
    }
}
