package org.garmeza.threeds.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Directory server metadata.
 *
 */
public class DirectoryServer {

    /**
     * Empty only after the no-arg constructor. The other constructors always hold exactly one
     * entry, which may be null because it is not checked.
     */
    private List<String> caCertificatesPem;

    /**
     * ConfigParameters uses this as its map key, so two servers sharing an id cannot both be
     * registered there.
     */
    private String id;

    private String publicKeyId;

    private String dsPublicKey;

    private String providerName;

    /**
     * Stays 0 unless set. The resource id and the bitmap are independent, and nothing here chooses
     * between them.
     */
    private int dsLogoResourceId;

    private Bitmap dsLogo;

    /** Gets the first ca certificate pem.
    *
    * @return the first ca certificate pem, or null if there is none
    */
    public String getCaCertificatePem() {
    	// Returns null for an empty list, but also for a list whose first entry is null, so null
    	// does not prove the list is empty.
    	if (!caCertificatesPem.isEmpty()) {
    		return caCertificatesPem.get(0);
    	}
    	return null;
    }
    
    /** Gets the ca certificates pem.
    *
    * @return the ca certificates pem
    */
    public List<String> getCaCertificatesPem() {
    	// Returns the live list. A list obtained here stops reflecting this object after
    	// setCaCertificatePem replaces it.
    	return caCertificatesPem;
    }

    /** Gets the ds logo.
    *
    * @return the ds logo
    */
    public Bitmap getDsLogo() {
        return dsLogo;
    }

    /** Gets the ds logo resource id.
    *
    * @return the ds logo resource id
    */
    public int getDsLogoResourceId() {
        return dsLogoResourceId;
    }

    /** Gets the ds public key.
    *
    * @return the ds public key
    */
    public String getDsPublicKey() {
        return dsPublicKey;
    }

    /** Gets the id.
    *
    * @return the id
    */
    public String getId() {
        return id;
    }

    /** Gets the provider name.
    *
    * @return the provider name
    */
    public String getProviderName() {
        return providerName;
    }

    /** Gets the public key id.
    *
    * @return the public key id
    */
    public String getPublicKeyId() {
        return publicKeyId;
    }

    /** Sets the single ca certificate.
    * <p>
    * <b>Note:</b> Resets any previously set values for CA certificates!
    * </p>
    *
    * @param caCertificatePem the new ca certificate pem
    */
    public void setCaCertificatePem(String caCertificatePem) {
        // A new list is built rather than the old one cleared, so earlier entries are dropped and
        // lists handed out before are left unchanged.
        this.caCertificatesPem = new ArrayList<>();
        this.caCertificatesPem.add(caCertificatePem);
    }

    /** Sets the ds logo.
    *
    * @param dsLogo the new ds logo
    */
    public void setDsLogo(Bitmap dsLogo) {
        this.dsLogo = dsLogo;
    }

    /** Sets the ds logo resource id.
    *
    * @param dsLogoResourceId the new ds logo resource id
    */
    public void setDsLogoResourceId(int dsLogoResourceId) {
        this.dsLogoResourceId = dsLogoResourceId;
    }

    /** Sets the ds public key.
    *
    * @param dsPublicKey the new ds public key
    */
    public void setDsPublicKey(String dsPublicKey) {
        this.dsPublicKey = dsPublicKey;
    }

    /** Sets the id.
    *
    * @param id the new id
    */
    public void setId(String id) {
        this.id = id;
    }

    /** Sets the provider name.
    *
    * @param providerName the new provider name
    */
    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    /** Sets the public key id.
    *
    * @param publicKeyId the new public key id
    */
    public void setPublicKeyId(String publicKeyId) {
        this.publicKeyId = publicKeyId;
    }
    
    /**
     * Instantiates a new directory server.
     */
    public DirectoryServer() {
        // Initialised here so getCaCertificatePem can call isEmpty without a null check.
        this.caCertificatesPem = new ArrayList<String>();
    }
    
    /** Instantiates a new directory server.
     *
     * @param id the id
     * @param publicKeyId the public key id
     * @param dsPublicKey the ds public key
     * @param caCertificatePem the ca certificate pem
     * @param providerName the provider name
     */
    public DirectoryServer(String id, 
                    String publicKeyId, 
                    String dsPublicKey,
                    String caCertificatePem, 
                    String providerName) {
        this.caCertificatesPem = new ArrayList<String>();
        this.id = id;
        this.publicKeyId = publicKeyId;
        this.dsPublicKey = dsPublicKey;
        // Added even when null, giving a list of size one.
        this.caCertificatesPem.add(caCertificatePem);
        this.providerName = providerName;
    }

    /** Instantiates a new directory server.
     *
     * @param id the id
     * @param publicKeyId the public key id
     * @param dsPublicKey the ds public key
     * @param caCertificatePem the ca certificate pem
     * @param providerName the provider name
     * @param dsLogo the ds logo
     */
    public DirectoryServer(String id, 
                    String publicKeyId, 
                    String dsPublicKey,
                    String caCertificatePem, 
                    String providerName,
                    Bitmap dsLogo) {
        this.caCertificatesPem = new ArrayList<String>();
        this.id = id;
        this.publicKeyId = publicKeyId;
        this.dsPublicKey = dsPublicKey;
        this.caCertificatesPem.add(caCertificatePem);
        this.providerName = providerName;
        // Only the bitmap is set here. dsLogoResourceId stays 0.
        this.dsLogo = dsLogo;
    }

    /** Instantiates a new directory server.
     *
     * @param id the id
     * @param publicKeyId the public key id
     * @param dsPublicKey the ds public key
     * @param caCertificatePem the ca certificate pem
     * @param providerName the provider name
     * @param dsLogoResourceId the ds logo resource id
     */
    public DirectoryServer(String id, 
                    String publicKeyId, 
                    String dsPublicKey,
                    String caCertificatePem, 
                    String providerName,
                    int dsLogoResourceId) {
        this.caCertificatesPem = new ArrayList<String>();
        this.id = id;
        this.publicKeyId = publicKeyId;
        this.dsPublicKey = dsPublicKey;
        this.caCertificatesPem.add(caCertificatePem);
        this.providerName = providerName;
        // Only the resource id is set here. dsLogo stays null.
        this.dsLogoResourceId = dsLogoResourceId;
    }
    
}
