package com.nortafen.sdk.residential.auth.network;

import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.error.DuplicateException;
import com.nortafen.sdk.residential.error.NotAuthorizedException;
import com.nortafen.sdk.residential.error.UnknownErrorException;
import com.nortafen.sdk.support.crypto.DeviceCredentials;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import retrofit2.Response;

/**
 * User authentication response adapted for client side
 */
public class AuthenticationResponseJsonAdapter {

    /**
     * Adapt the response json data into a session authentication UniKey model
     *
     * @param response    the network response
     * @param credentials the device credentials created for the request
     * @param username    the user email account name
     * @return the authentication session object
     * @throws DuplicateException     if account data shows duplicate entries
     * @throws NotAuthorizedException if session is not authorized
     * @throws UnknownErrorException  if an error happened when attempting to adapt the response
     */
    public SessionAuthentication adapt(Response<AuthenticationResponseJson> response,
                                       DeviceCredentials credentials,
                                       String username) throws DuplicateException, NotAuthorizedException, UnknownErrorException {
        // This check runs before body() is read, so any unsuccessful response ends in an exception
        // and only successful responses reach the body.
        checkResponse(response);
        AuthenticationResponseJson authenticationResponseJson = response.body();
        AuthenticationJson authenticationJson = authenticationResponseJson.getAuthentication();
        // The credentials passed in must be the ones whose public certificate went out with the
        // request, because the server's signed certificate is attached to them here.
        DeviceCredentials fullCredentials = credentials.withSignedPublicCertificate(
                authenticationJson.getDeviceCertificate());

        return new SessionAuthentication(
                fullCredentials,
                authenticationJson.getId(),
                authenticationJson.getUserId(),
                authenticationJson.getSharedSecret(),
                "",
                username,
                authenticationResponseJson.getProfile(),
                authenticationResponseJson.getAccount());
    }

    /**
     * Check the response header to raise the exception as needed
     *
     * @param response the response to be checked
     * @throws UnknownErrorException  if an error happened when attempting to process the request
     * @throws NotAuthorizedException if failed to pass authorisation
     * @throws DuplicateException     if duplicate entries were detected
     */
    private void checkResponse(Response response) throws UnknownErrorException, NotAuthorizedException, DuplicateException {
        if (!response.isSuccessful()) {
            // Determine the reason for failure from the sub-status code header.
            if (response.code() == 409) {
                throw new DuplicateException();
            }

            try {
                // If the header is missing, parseInt receives null and throws
                // NumberFormatException. That case, like a non-numeric value, ends as
                // UnknownErrorException.
                int errorCode = Integer.parseInt(response.headers().get("X-unikey-response-substatuscode"));

                Unilog.e(UnikeyLogTags.DATA_FAILURE, "Error Code = " + errorCode);

                // Unlisted codes fall through to the UnknownErrorException below, and so does 190
                // after its extra log line.
                switch (errorCode) {
                    case 40:
                    case 120:
                    case 220:
                    case 250:
                        throw new NotAuthorizedException();
                    case 140:
                        throw new DuplicateException();
                    case 190:
                        // The message authentication code computed by the client does not match the received one.
                        Unilog.e(UnikeyLogTags.DATA_FAILURE, "Either the client nonce, server nonce, or secret are wrong!");
                        break;
                    default:
                        break;
                }
                throw new UnknownErrorException();

            } catch (NumberFormatException e) {
                throw new UnknownErrorException(e.toString());
            }
        }
    }

}
