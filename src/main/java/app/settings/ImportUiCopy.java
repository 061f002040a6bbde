/*
 * Holds thirteen strings of import screen text as an immutable value, with equals, hashCode and
 * toString all based on those thirteen fields. The constructor passes each argument with its
 * parameter name to n4.k_2.e before it assigns any field. equals compares the fields with
 * n4.k_2.a, hashCode folds their hashes with a multiplier of 31, and toString lists them, each of
 * the three in constructor argument order.
 */
package app.settings;

public final class ImportUiCopy {
  /**
   * Every field is final and set once in the constructor, so a changed text needs a new instance.
   */
  public final String editInput;
  public final String enterLink;
  public final String hintAdding;
  public final String hintEmpty;
  public final String hintMultiple;
  public final String hintUnsupported;
  public final String inputMasked;
  public final String inputPlaceholder;
  public final String paste;
  public final String qrFromPhoto;
  public final String qrNotFound;
  public final String scanQr;
  public final String submit;

  /**
   * All arguments are Strings and come in a different order from the field declarations, so two
   * swapped arguments still compile; callers must follow this parameter order.
   */
  public ImportUiCopy(
      String paste,
      String enterLink,
      String scanQr,
      String qrFromPhoto,
      String qrNotFound,
      String inputPlaceholder,
      String inputMasked,
      String editInput,
      String submit,
      String hintEmpty,
      String hintAdding,
      String hintMultiple,
      String hintUnsupported) {
    // Every check comes before all assignments, and each label is the parameter's own name.
    n4.k_2.e(paste, "paste");
    n4.k_2.e(enterLink, "enterLink");
    n4.k_2.e(scanQr, "scanQr");
    n4.k_2.e(qrFromPhoto, "qrFromPhoto");
    n4.k_2.e(qrNotFound, "qrNotFound");
    n4.k_2.e(inputPlaceholder, "inputPlaceholder");
    n4.k_2.e(inputMasked, "inputMasked");
    n4.k_2.e(editInput, "editInput");
    n4.k_2.e(submit, "submit");
    n4.k_2.e(hintEmpty, "hintEmpty");
    n4.k_2.e(hintAdding, "hintAdding");
    n4.k_2.e(hintMultiple, "hintMultiple");
    n4.k_2.e(hintUnsupported, "hintUnsupported");
    this.paste = paste;
    this.enterLink = enterLink;
    this.scanQr = scanQr;
    this.qrFromPhoto = qrFromPhoto;
    this.qrNotFound = qrNotFound;
    this.inputPlaceholder = inputPlaceholder;
    this.inputMasked = inputMasked;
    this.editInput = editInput;
    this.submit = submit;
    this.hintEmpty = hintEmpty;
    this.hintAdding = hintAdding;
    this.hintMultiple = hintMultiple;
    this.hintUnsupported = hintUnsupported;
  }

  @Override
  public final boolean equals(Object obj) {
    // The same instance is equal without any field being compared.
    if (this == obj) {
      return true;
    }
    // instanceof is false for null, so null and any other type return false here.
    if (!(obj instanceof ImportUiCopy)) {
      return false;
    }
    ImportUiCopy importsettingsuicopy = (ImportUiCopy) obj;
    // Fields are compared one by one, and the first mismatch returns false; two copies that differ
    // only in hintUnsupported pass the first twelve checks and fail at the last.
    if (!n4.k_2.a(this.paste, importsettingsuicopy.paste)) {
      return false;
    }
    if (!n4.k_2.a(this.enterLink, importsettingsuicopy.enterLink)) {
      return false;
    }
    if (!n4.k_2.a(this.scanQr, importsettingsuicopy.scanQr)) {
      return false;
    }
    if (!n4.k_2.a(this.qrFromPhoto, importsettingsuicopy.qrFromPhoto)) {
      return false;
    }
    if (!n4.k_2.a(this.qrNotFound, importsettingsuicopy.qrNotFound)) {
      return false;
    }
    if (!n4.k_2.a(this.inputPlaceholder, importsettingsuicopy.inputPlaceholder)) {
      return false;
    }
    if (!n4.k_2.a(this.inputMasked, importsettingsuicopy.inputMasked)) {
      return false;
    }
    if (!n4.k_2.a(this.editInput, importsettingsuicopy.editInput)) {
      return false;
    }
    if (!n4.k_2.a(this.submit, importsettingsuicopy.submit)) {
      return false;
    }
    if (!n4.k_2.a(this.hintEmpty, importsettingsuicopy.hintEmpty)) {
      return false;
    }
    if (!n4.k_2.a(this.hintAdding, importsettingsuicopy.hintAdding)) {
      return false;
    }
    if (!n4.k_2.a(this.hintMultiple, importsettingsuicopy.hintMultiple)) {
      return false;
    }
    if (!n4.k_2.a(this.hintUnsupported, importsettingsuicopy.hintUnsupported)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Computes h = h * 31 + next for each field in constructor order, starting from paste's hash,
    // and int overflow wraps silently. For example, paste hash 1 and enterLink hash 2 give 1 * 31
    // + 2 = 33 before scanQr is added. It uses the same thirteen fields as equals, so equal copies
    // hash alike.
    return (((((((((((((((((((((((this.paste.hashCode() * 31)
                    + this.enterLink.hashCode())
                    * 31)
                    + this.scanQr.hashCode())
                    * 31)
                    + this.qrFromPhoto.hashCode())
                    * 31)
                    + this.qrNotFound.hashCode())
                    * 31)
                    + this.inputPlaceholder.hashCode())
                    * 31)
                    + this.inputMasked.hashCode())
                    * 31)
                    + this.editInput.hashCode())
                    * 31)
                    + this.submit.hashCode())
                    * 31)
                    + this.hintEmpty.hashCode())
                    * 31)
                    + this.hintAdding.hashCode())
                    * 31)
                    + this.hintMultiple.hashCode())
                    * 31)
                    + this.hintUnsupported.hashCode();
  }

  /**
   * Fields print as name=value pairs separated by a comma and a space, in constructor order,
   * ending with hintUnsupported.
   */
  @Override
  public final String toString() {
    // The printed label is TellarioImportUiCopy, not the class name. The last value and the closing
    // parenthesis go to c.b_2.g separately.
    return c.b_2.g(
        new StringBuilder("TellarioImportUiCopy(paste=")
            .append(this.paste)
            .append(", enterLink=")
            .append(this.enterLink)
            .append(", scanQr=")
            .append(this.scanQr)
            .append(", qrFromPhoto=")
            .append(this.qrFromPhoto)
            .append(", qrNotFound=")
            .append(this.qrNotFound)
            .append(", inputPlaceholder=")
            .append(this.inputPlaceholder)
            .append(", inputMasked=")
            .append(this.inputMasked)
            .append(", editInput=")
            .append(this.editInput)
            .append(", submit=")
            .append(this.submit)
            .append(", hintEmpty=")
            .append(this.hintEmpty)
            .append(", hintAdding=")
            .append(this.hintAdding)
            .append(", hintMultiple=")
            .append(this.hintMultiple)
            .append(", hintUnsupported="),
        this.hintUnsupported,
        ")");
  }
}
