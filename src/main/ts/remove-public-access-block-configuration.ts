import { CfnResource, IAspect } from 'aws-cdk-lib';
import { CfnBucket } from 'aws-cdk-lib/aws-s3';
import { IConstruct } from 'constructs';

/**
 * Aspect that handles the PublicAccessBlockConfiguration of S3 buckets.
 */
export class RemovePublicAccessBlockConfiguration implements IAspect {
  /**
   * @param node the construct to visit.
   */
  public visit(node: IConstruct): void {
    if (CfnResource.isCfnResource(node) && node.cfnResourceType === CfnBucket.CFN_RESOURCE_TYPE_NAME) {
      node.addPropertyDeletionOverride('PublicAccessBlockConfiguration');
    }
  }
}
