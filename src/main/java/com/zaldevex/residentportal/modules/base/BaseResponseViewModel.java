package com.zaldevex.residentportal.modules.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the shared response LiveData of the view models; callers use it both as the property
 * mutableResponse and through getMutableResponse()/setMutableResponse(), typed Any or Any?.
 */
public abstract class BaseResponseViewModel extends AndroidViewModel {

    private MutableLiveData<Object> mutableResponse;

    public BaseResponseViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Object> getMutableResponse() {
        return mutableResponse;
    }

    public void setMutableResponse(MutableLiveData<Object> mutableResponse) {
        this.mutableResponse = mutableResponse;
    }
}
