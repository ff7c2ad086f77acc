/*
 * Declares no fields or methods and extends only Object.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

public class UserResponse {
}
