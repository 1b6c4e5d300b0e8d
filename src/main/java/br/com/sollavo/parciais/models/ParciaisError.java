/*
 * Carries an error message together with an ErrorType. A one-argument constructor defaults the
 * type to generic, and unexpectedError builds a generic error with a fixed message. For the auth
 * type, the message read back is replaced by a fixed user-not-found text.
 */
package br.com.sollavo.parciais.models;

public class ParciaisError {

    private String errorMessage;
    ErrorType type;

    public ParciaisError(String message, ErrorType type) {
        this.errorMessage = message;
        this.type = type;
    }

    public ParciaisError(String errorMessage) {
        this.errorMessage = errorMessage;
        this.type = ErrorType.generic;
    }

    /**
     * Any auth error reports the same fixed text, whatever message it was built with.
     */
    public String getErrorMessage() {
        if (type == ErrorType.auth) {
            return "Usuário não encontrado.";
        }
        return errorMessage;
    }

    public static ParciaisError unexpectedError() {
        return new ParciaisError("Problema inesperado, tente novamente. Caso o problema persista, entre em contato com o desenvolvedor.");
    }

    public ErrorType getType() {
        return type;
    }

    public enum ErrorType {
            generic,
            auth,
            confirmData,
            teamNotFound,
            tokenExpired,
            notProAnymore,
            wrongKeycloak,
    }
}
