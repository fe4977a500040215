/*
 * The full set of Amigo calls; it adds nothing to ProtectedAmigoOperations.
 */
package com.bratelor.core.restclient.operation.amigo



interface AmigoOperations : ProtectedAmigoOperations {

}
