package com.zaldevex.residentportal.modules.login.model;

/**
 * Credentials sent by user/login (username, password); also kept for biometric sign-in.
 */
public class LoginRequestModel {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
