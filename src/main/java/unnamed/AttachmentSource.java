package unnamed;

/**
 * Sources offered by the fax attachment sheet, in the order FaxSendActionHandler switches on.
 */
public enum AttachmentSource {
    SCANNER,
    PHOTOS,
    DOCUMENTS,
    FILES
}
