/*
 * Keeps what a user enters across a multi-step affiliation form in one process-wide singleton, so
 * separate screens can write and read the same values. The fields form four groups: a first step
 * (nationality, federations, document, birth date, email, password), a parent group, a second step
 * of personal and residence data, and a third step of document images and an end date. Each group
 * has its own DataFilled flag. Every value is a public mutable field that can also be reached
 * through a matching get/set pair. Nothing here validates, orders or resets the values.
 */
package com.velvenex.isquad.helpers

import android.net.Uri
import com.velvenex.isquad.entities.localidades.Localidad
import com.velvenex.isquadstyling.entities.initialdata.Country
import com.velvenex.isquadstyling.entities.initialdata.DocumentType
import com.velvenex.isquadstyling.entities.initialdata.FederacionProvincial
import com.velvenex.isquadstyling.entities.initialdata.FederacionTerritorial
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse
import com.velvenex.isquadstyling.entities.initialdata.Province
import com.velvenex.isquadstyling.entities.initialdata.Sex

object AffiliationDataHelper {

    /**
     * The first-step flags are plain booleans that callers set. None of them is derived from the
     * fields below, so a flag can disagree with the data it describes.
     */
    @JvmField var firstStepDataFilled: Boolean = false
    @JvmField var documentNumberCorrect: Boolean = false
    @JvmField var emailCorrect: Boolean = false
    @JvmField var nationality: Country? = null
    @JvmField var territorialFederation: FederacionTerritorial? = null
    @JvmField var provincialFederation: FederacionProvincial? = null
    @JvmField var documentType: DocumentType? = null
    /**
     * String fields start as empty strings and object fields start as null, until a setter or a
     * direct write assigns them.
     */
    @JvmField var documentNumber: String = ""
    @JvmField var birthDate: String = ""
    @JvmField var email: String = ""
    @JvmField var password: String = ""

    /**
     * Parent data has its own filled flag, separate from the step flags, so completing this group
     * changes none of them.
     */
    @JvmField var parentUnderAgeAffiliationDataFilled: Boolean = false
    @JvmField var parentName: String = ""
    @JvmField var parentSurname: String = ""
    @JvmField var parentIdDocumentType: DocumentType? = null //Se repite un objecto DocumentType aqui
    @JvmField var parentIdDocumentNumber: String = ""
    @JvmField var parentSex: Sex? = null //Se repite un objecto Sex aqui
    @JvmField var parentBirthCountry: Country? = null
    /**
     * Only the Uri references are held; no file content is opened or copied here.
     */
    @JvmField var parentAuthUri: Uri? = null
    @JvmField var parentIdDocumentUri: Uri? = null

    /**
     * Like the other flags, this one changes only through setSecondStepDataFilled or a direct
     * field write.
     */
    @JvmField var secondStepDataFilled: Boolean = false
    @JvmField var userPhotoUri: Uri? = null
    @JvmField var userName: String = ""
    @JvmField var userSurname: String = ""
    @JvmField var userPhone: String = ""
    @JvmField var userSex: Sex? = null
    @JvmField var userBirthCountry: Country? = null
    @JvmField var userResidenceCountry: Country? = null
    @JvmField var userResidenceDirection: String = ""
    @JvmField var userProvince: Province? = null
    /**
     * Localidad comes from this app's entities package, while the other lookup types here come
     * from the initialdata package of isquadstyling.
     */
    @JvmField var userLocalidad: Localidad? = null
    @JvmField var userPostalCode: String = ""

    /**
     * Callers set the third-step flag the same way as the first- and second-step flags.
     */
    @JvmField var thirdStepDataFilled: Boolean = false
    @JvmField var firstDocumentImageUri: Uri? = null
    @JvmField var secondDocumentImageUri: Uri? = null
    /**
     * Kept as the raw String it was given, like birthDate; no date parsing or format check happens
     * here.
     */
    @JvmField var endDocumentDate: String = ""

    lateinit var initialData: InitialDataResponse

    fun getFirstStepDataFilled(): Boolean {
        return firstStepDataFilled
    }

    /**
     * Each setter's parameter shadows the field, and this. is what makes the assignment reach the
     * object's field.
     */
    fun setFirstStepDataFilled(firstStepDataFilled: Boolean) {
        this.firstStepDataFilled = firstStepDataFilled
    }

    fun getDocumentNumberCorrect(): Boolean {
        return documentNumberCorrect
    }

    /**
     * Only the flag changes here; documentNumber itself is untouched, so callers set the number
     * and its flag separately.
     */
    fun setDocumentNumberCorrect(documentNumberCorrect: Boolean) {
        this.documentNumberCorrect = documentNumberCorrect
    }

    fun getEmailCorrect(): Boolean {
        return emailCorrect
    }

    fun setEmailCorrect(emailCorrect: Boolean) {
        this.emailCorrect = emailCorrect
    }

    fun getNationality(): Country? {
        return nationality
    }

    fun setNationality(nationality: Country?) {
        this.nationality = nationality
    }

    fun getTerritorialFederation(): FederacionTerritorial? {
        return territorialFederation
    }

    fun setTerritorialFederation(territorialFederation: FederacionTerritorial?) {
        this.territorialFederation = territorialFederation
    }

    fun getProvincialFederation(): FederacionProvincial? {
        return provincialFederation
    }

    fun setProvincialFederation(provincialFederation: FederacionProvincial?) {
        this.provincialFederation = provincialFederation
    }

    fun getDocumentType(): DocumentType? {
        return documentType
    }

    fun setDocumentType(documentType: DocumentType?) {
        this.documentType = documentType
    }

    fun getDocumentNumber(): String {
        return documentNumber
    }

    /**
     * Stores the number exactly as given, with no trimming or checking, and leaves
     * documentNumberCorrect as it was.
     */
    fun setDocumentNumber(documentNumber: String) {
        this.documentNumber = documentNumber
    }

    fun getBirthDate(): String {
        return birthDate
    }

    fun setBirthDate(birthDate: String) {
        this.birthDate = birthDate
    }

    fun getEmail(): String {
        return email
    }

    /**
     * Like setDocumentNumber, this stores the address as given and leaves emailCorrect unchanged.
     */
    fun setEmail(email: String) {
        this.email = email
    }

    fun getPassword(): String {
        return password
    }

    fun setPassword(password: String) {
        this.password = password
    }

    /**
     * Returns only the flag; it does not look at parentName or the other parent fields.
     */
    fun getParentUnderAgeAffiliationDataFilled(): Boolean {
        return parentUnderAgeAffiliationDataFilled
    }

    fun setParentUnderAgeAffiliationDataFilled(parentUnderAgeAffiliationDataFilled: Boolean) {
        this.parentUnderAgeAffiliationDataFilled = parentUnderAgeAffiliationDataFilled
    }

    fun getParentName(): String {
        return parentName
    }

    fun setParentName(parentName: String) {
        this.parentName = parentName
    }

    fun getParentSurname(): String {
        return parentSurname
    }

    fun setParentSurname(parentSurname: String) {
        this.parentSurname = parentSurname
    }

    fun getParentIdDocumentType(): DocumentType? {
        return parentIdDocumentType
    }

    fun setParentIdDocumentType(parentIdDocumentType: DocumentType?) {
        this.parentIdDocumentType = parentIdDocumentType
    }

    fun getParentIdDocumentNumber(): String {
        return parentIdDocumentNumber
    }

    fun setParentIdDocumentNumber(parentIdDocumentNumber: String) {
        this.parentIdDocumentNumber = parentIdDocumentNumber
    }

    fun getParentSex(): Sex? {
        return parentSex
    }

    fun setParentSex(parentSex: Sex?) {
        this.parentSex = parentSex
    }

    fun getParentBirthCountry(): Country? {
        return parentBirthCountry
    }

    fun setParentBirthCountry(parentBirthCountry: Country?) {
        this.parentBirthCountry = parentBirthCountry
    }

    fun getParentAuthUri(): Uri? {
        return parentAuthUri
    }

    /**
     * Replaces the stored reference; passing null clears it, and nothing here checks that it
     * points to readable content.
     */
    fun setParentAuthUri(parentAuthUri: Uri?) {
        this.parentAuthUri = parentAuthUri
    }

    fun getParentIdDocumentUri(): Uri? {
        return parentIdDocumentUri
    }

    fun setParentIdDocumentUri(parentIdDocumentUri: Uri?) {
        this.parentIdDocumentUri = parentIdDocumentUri
    }

    fun getSecondStepDataFilled(): Boolean {
        return secondStepDataFilled
    }

    fun setSecondStepDataFilled(secondStepDataFilled: Boolean) {
        this.secondStepDataFilled = secondStepDataFilled
    }

    fun getUserPhotoUri(): Uri? {
        return userPhotoUri
    }

    fun setUserPhotoUri(userPhotoUri: Uri?) {
        this.userPhotoUri = userPhotoUri
    }

    fun getUserName(): String {
        return userName
    }

    fun setUserName(userName: String) {
        this.userName = userName
    }

    fun getUserSurname(): String {
        return userSurname
    }

    fun setUserSurname(userSurname: String) {
        this.userSurname = userSurname
    }

    fun getUserPhone(): String {
        return userPhone
    }

    fun setUserPhone(userPhone: String) {
        this.userPhone = userPhone
    }

    fun getUserSex(): Sex? {
        return userSex
    }

    fun setUserSex(userSex: Sex?) {
        this.userSex = userSex
    }

    fun getUserBirthCountry(): Country? {
        return userBirthCountry
    }

    fun setUserBirthCountry(userBirthCountry: Country?) {
        this.userBirthCountry = userBirthCountry
    }

    fun getUserResidenceCountry(): Country? {
        return userResidenceCountry
    }

    fun setUserResidenceCountry(userResidenceCountry: Country?) {
        this.userResidenceCountry = userResidenceCountry
    }

    fun getUserResidenceDirection(): String {
        return userResidenceDirection
    }

    fun setUserResidenceDirection(userResidenceDirection: String) {
        this.userResidenceDirection = userResidenceDirection
    }

    fun getUserProvince(): Province? {
        return userProvince
    }

    fun setUserProvince(userProvince: Province?) {
        this.userProvince = userProvince
    }

    fun getUserLocalidad(): Localidad? {
        return userLocalidad
    }

    fun setUserLocalidad(userLocalidad: Localidad?) {
        this.userLocalidad = userLocalidad
    }

    fun getUserPostalCode(): String {
        return userPostalCode
    }

    fun setUserPostalCode(userPostalCode: String) {
        this.userPostalCode = userPostalCode
    }

    /**
     * This flag alone reports the third step; the image Uris and endDocumentDate are not
     * consulted.
     */
    fun getThirdStepDataFilled(): Boolean {
        return thirdStepDataFilled
    }

    fun setThirdStepDataFilled(thirdStepDataFilled: Boolean) {
        this.thirdStepDataFilled = thirdStepDataFilled
    }

    fun getFirstDocumentImageUri(): Uri? {
        return firstDocumentImageUri
    }

    fun setFirstDocumentImageUri(firstDocumentImageUri: Uri?) {
        this.firstDocumentImageUri = firstDocumentImageUri
    }

    fun getSecondDocumentImageUri(): Uri? {
        return secondDocumentImageUri
    }

    fun setSecondDocumentImageUri(secondDocumentImageUri: Uri?) {
        this.secondDocumentImageUri = secondDocumentImageUri
    }

    fun getEndDocumentDate(): String {
        return endDocumentDate
    }

    fun setEndDocumentDate(endDocumentDate: String) {
        this.endDocumentDate = endDocumentDate
    }
}
